// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): formats a card number text item (a string resource with its arguments).
package cardformat

import android.content.Context
import app.payment2.ResourceItem

object CardNumberFormatter {
    @JvmStatic
    fun format(number: ResourceItem, context: Context): CharSequence =
        context.getString(number.resId, *number.args.toTypedArray())
}
