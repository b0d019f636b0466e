// Stand-in for the card-payment SDK's payment manager (spay.sdk, not served; the code names app.core): the
// session of a payment and the card payments asked of it (manual: the user's card; auto: the priority card).
package app.core

import app.payment2.PaymentCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PaymentManager(val session: PaymentCallback) {
    /** One card payment: the card, the merchant's token and whether the user picked the card. */
    data class CardPayment(val cardId: String, val token: String, val manual: Boolean)

    private val payments = MutableStateFlow<CardPayment?>(null)

    /** The last payment asked for, or null. */
    val lastPayment: StateFlow<CardPayment?> get() = payments

    companion object {
        @JvmStatic
        fun manualPay(manager: PaymentManager, cardId: String, token: String) {
            manager.payments.value = CardPayment(cardId, token, manual = true)
        }

        @JvmStatic
        fun autoPay(manager: PaymentManager, cardId: String, token: String) {
            manager.payments.value = CardPayment(cardId, token, manual = false)
        }
    }
}
