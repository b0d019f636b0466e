// Stand-in for the SberPay card SDK (spay.sdk, not served): the base of its flow collectors that hand each value
// to a host screen; the host's kind picks what the value drives, and the last value is kept for the host.
package app.payment2

import kotlinx.coroutines.flow.FlowCollector

abstract class HostCollector(val host: Any?, val kind: Int) : FlowCollector<Any?> {
    /** The value collected last, or null before the first. */
    var lastValue: Any? = null
        private set

    override suspend fun emit(value: Any?) {
        lastValue = value
    }
}
