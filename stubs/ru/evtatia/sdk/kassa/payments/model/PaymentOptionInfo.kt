// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the information screen data of a payment option.
package ru.evtatia.sdk.kassa.payments.model

class PaymentOptionInfo(val title: String, val text: String)
