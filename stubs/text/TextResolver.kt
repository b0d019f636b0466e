// Stand-in for the SberPay card SDK (spay.sdk, not served): turns the SDK's text items (plain text or a string resource with arguments) into text.
package text

import android.content.Context
import app.payment2.ResourceItem
import app.payment2.TextItem

object TextResolver {
    @JvmStatic
    fun resolve(item: Any?, context: Context): CharSequence = when (item) {
        null -> ""
        is TextItem -> item.text
        is ResourceItem -> context.getString(item.resId, *(item.args ?: emptyList<Any?>()).toTypedArray())
        is CharSequence -> item
        else -> item.toString()
    }

    /** A text item for the string resource [resId]. */
    @JvmStatic
    fun fromRes(resId: Int): ResourceItem = ResourceItem(resId, emptyList<Any?>())
}
