// Stand-in for the SberPay card SDK (spay.sdk, not served): loads each address the web sheet's view model hands out into its web view.
package app.payment2

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val fragment: SPayWebActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is String) fragment.binding?.webView?.loadUrl(value)
    }
}
