// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): a payment's amount.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

import java.math.BigDecimal
import java.util.Currency

data class Amount(val value: BigDecimal, val currency: Currency)
