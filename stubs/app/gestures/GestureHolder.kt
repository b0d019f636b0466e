// Stand-in for the gesture-detector holder of the gesture helper merged into
// app.ui.touch.TouchDragListener (its kinds other than 0); only the member that class reads.
package app.gestures

import android.view.GestureDetector

class GestureHolder(@JvmField val detector: GestureDetector)
