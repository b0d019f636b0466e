// Stand-in for the touch callback of the gesture helper merged into app.ui.touch.TouchDragListener
// (its kinds other than 0); only the member that class calls.
package app.callbacks

import android.view.MotionEvent
import android.view.View

fun interface TouchCallback {
    fun invoke(view: View, event: MotionEvent)
}
