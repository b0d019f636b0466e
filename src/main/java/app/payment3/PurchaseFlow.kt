package app.payment3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * For each signal of this flow, whether the product [productNameId] is paid (FlowTransform mode 0).
 */
internal fun MutableSharedFlow<Boolean>.purchaseFlow(
    handler: YooKassaPaymentHandler,
    productNameId: String,
): Flow<Boolean> {
    val signals = this
    return flow {
        @Suppress("UNCHECKED_CAST")
        signals.collect(FlowTransform(this as FlowCollector<Any?>, handler, productNameId))
    }
}
