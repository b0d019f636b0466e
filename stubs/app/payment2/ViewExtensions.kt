// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's small view helpers (show a view, toast, dismiss a sheet only while it is added, put an image into a view).
package app.payment2

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment

fun View.visible() {
    visibility = View.VISIBLE
}

fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun DialogFragment.dismissSafe() {
    if (isAdded && !isStateSaved) dismiss()
}

/** Shows data in target: a drawable resource id, a local uri, or (for a remote address) the address as the view's description. */
fun ImageView.loadAny(data: Any?, target: ImageView, context: Context) {
    when (data) {
        is Int -> target.setImageResource(data)
        is Uri -> target.setImageURI(data)
        is String -> if (data.startsWith("content:") || data.startsWith("file:")) {
            target.setImageURI(Uri.parse(data))
        } else {
            target.contentDescription = data
        }
    }
}
