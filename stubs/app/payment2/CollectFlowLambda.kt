// Stand-in for the SberPay card SDK (spay.sdk, not served): hands each value of a screen's state flow to that screen: a loading text to the loading sheet, a loading
// flag (ScreenState) to the no-cards sheet, which is disabled while loading. Built either as a collector (host, kind) or as a
// block that collects source into host.
package app.payment2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowLambda(private val host: Any?, val kind: Int) : FlowCollector<Any?>, suspend (CoroutineScope) -> Unit {
    private var source: Flow<*>? = null

    constructor(source: Flow<*>, context: Any?, host: Any?) : this(host, 0) {
        this.source = source
    }

    override suspend fun emit(value: Any?) {
        when (host) {
            is PaymentLoadingFragment -> host.showText(value?.toString())
            is CardViewFragment -> if (value is ScreenState) host.view?.isEnabled = !value.loading
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        source?.collect(this)
    }
}
