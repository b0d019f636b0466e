// Stand-in for DivKit (the div-view library the app bundles; not served): an action of the error details panel: 0 closes the panel, 1 copies its text.
package errors

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

class ErrorViewAction(private val controller: ErrorViewController, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val details = controller.detailsView ?: return
        if (kind == 0) {
            controller.root.removeView(details)
            controller.detailsView = null
            controller.lastModel = controller.lastModel?.copy(expanded = false)
        } else {
            (v.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                ?.setPrimaryClip(ClipData.newPlainText("errors", details.detailsText.text))
        }
    }
}
