// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the Div2View a card is bound to.
package divcore

open class DivView {
    val inputFocusTracker: Any? = null
}
