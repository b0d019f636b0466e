// Stand-in for DivKit (the div-view library the app bundles; not served): the error badge over a div view: the last shown state, the badge and the details panel in root.
package errors

import android.view.ViewGroup

class ErrorViewController(val root: ViewGroup) {
    var lastModel: ErrorViewModel? = null
    var badgeFrame: ViewGroup? = null
    var detailsView: ErrorDetailsView? = null
}
