// Stand-in for the SberPay card SDK (spay.sdk, not served): the image binder's load listener.
package spay.sdk.view

object ImageBinder {
    object Loader {
        fun interface Listener {
            fun onLoaded(success: Boolean)
        }
    }
}
