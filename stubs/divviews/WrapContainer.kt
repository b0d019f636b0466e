// Stand-in for DivKit (the div-view library the app bundles; not served): the wrapping div container (0 = rows, 1 = columns; this stand-in lays the children out in one line that direction).
package divviews

import android.content.Context
import android.widget.LinearLayout

open class WrapContainer(context: Context) : LinearLayout(context) {
    fun setWrapDirection(direction: Int) {
        orientation = if (direction == 0) HORIZONTAL else VERTICAL
    }
}
