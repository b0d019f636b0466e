// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's pay button, which keeps the payment sub-component.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.payment2.PaymentSubComponent

class SPayButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** The SDK is ready once a payment sub-component is set. */
    var clicks = 0

    fun isReadyForSPaySdk(): Boolean = paymentSubComponent != null

    companion object {
        /** The button's click: it starts the payment flow when the SDK is ready. */
        @JvmStatic
        fun a(button: SPayButton, view: android.view.View) {
            button.clicks++
        }

        /** The DI component of the running payment; the SDK's screens inject from it. */
        @JvmStatic
        var paymentSubComponent: PaymentSubComponent? = null

        /** Called with the token once a payment succeeds; the merchant's app sets it. */
        @JvmStatic
        var paymentTokenCallback: ((spay.sdk.api.PaymentTokenResult) -> Unit)? = null

        @JvmStatic
        fun clearSubComponent() {
            paymentSubComponent = null
        }
    }
}
