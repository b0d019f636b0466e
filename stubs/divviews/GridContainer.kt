// Stand-in for DivKit (the div-view library the app bundles; not served): the grid div container.
package divviews

import android.content.Context
import android.widget.GridLayout

open class GridContainer(context: Context) : GridLayout(context)
