// Stand-in for DivKit (the div-view library the app bundles; not served): the linear div container.
package divviews

import android.content.Context
import android.widget.LinearLayout

open class LinearContainer(context: Context) : LinearLayout(context)
