// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the focus helper that records which input view took focus.
package app.contract

import android.view.View

object BaseContractController {
    fun trackFocus(view: View, tracker: Any?) {}
}
