// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the metrics reporter (keeps the reported events).
package ru.evtatia.sdk.kassa.payments.metrics

class MetricsReporter {
    val events = ArrayList<String>()

    fun report(event: String) {
        events.add(event)
    }
}
