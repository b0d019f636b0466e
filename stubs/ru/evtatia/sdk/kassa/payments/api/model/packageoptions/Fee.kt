// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the API model of a payment option's fee (service part and counterparty part, each optional).
package ru.evtatia.sdk.kassa.payments.api.model.packageoptions

import java.math.BigDecimal
import java.util.Currency

class Fee(val service: Amount?, val counterparty: Amount?) {
    class Amount(val value: BigDecimal, val currency: Currency)
}
