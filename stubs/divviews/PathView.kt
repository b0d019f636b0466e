// Stand-in for DivKit (the div-view library the app bundles; not served): a view placed at a path of the div tree.
package divviews

import android.content.Context
import android.view.View

open class PathView(context: Context) : View(context) {
    var path: String? = null
}
