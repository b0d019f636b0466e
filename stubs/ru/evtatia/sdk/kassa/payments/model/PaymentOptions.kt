// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): payment option models.
package ru.evtatia.sdk.kassa.payments.model

open class PaymentOption(val id: Int)

class BankCardPaymentOption(val id: Int) : a0_2

class SavedPaymentOption
