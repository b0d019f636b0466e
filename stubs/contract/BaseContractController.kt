// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the helper telling whether a div has disappear actions.
package contract

object BaseContractController {
    fun isViewDisappearCallbackConfigured(div: Any?): Boolean = false
}
