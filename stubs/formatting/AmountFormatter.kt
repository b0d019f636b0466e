// Stand-in for the SberPay card SDK (spay.sdk, not served): formats an amount in minor units (kopecks) as rubles with two decimals, grouped the Russian way.
package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object AmountFormatter {
    @JvmStatic
    fun format(amount: Long): String =
        DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("ru", "RU"))).format(amount / 100.0)
}
