// Stand-in for the SberPay card SDK (spay.sdk, not served): the amount formatter under the name the BNPL plan sheet uses.
package app.formatting

fun formatAmount(amount: Long): String = formatting.AmountFormatter.format(amount)
