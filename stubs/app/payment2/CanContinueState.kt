// Stand-in for the SberPay card SDK (spay.sdk, not served): why a payment with the chosen card cannot go on: the card needs managing, or a one-time code.
package app.payment2

sealed class CanContinueState {
    class No(val applyId: String) : CanContinueState()

    class CardError(val phoneNumber: String?, val orderUuid: String?) : CanContinueState()
}
