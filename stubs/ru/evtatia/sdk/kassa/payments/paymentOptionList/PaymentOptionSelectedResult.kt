// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): the result of choosing a payment option.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class PaymentOptionSelectedResult(val source: Any?, val optionId: Int)
