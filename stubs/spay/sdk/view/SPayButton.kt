// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's pay button, which keeps the payment sub-component.
package spay.sdk.view

class SPayButton {
    companion object {
        @JvmStatic
        fun clearSubComponent() {}
    }
}
