// Stand-in for a flow wrapper the card-payment SDK uses (b0.x_2, obfuscated, not served): a flow that hands on every value of
// the flow it wraps (the screens pass kind 3).
package b0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class x_2(private val source: Flow<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}
