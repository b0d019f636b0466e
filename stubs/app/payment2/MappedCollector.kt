// Stand-in for the SberPay card SDK (spay.sdk, not served): a flow collector of the SDK that maps each value it is handed.
package app.payment2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to downstream; kind is the mapping the switching flow picked (values pass unchanged here).
 */
class MappedCollector(private val downstream: FlowCollector<Any?>? = null, val kind: Int = 0) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream?.emit(value)
    }
}
