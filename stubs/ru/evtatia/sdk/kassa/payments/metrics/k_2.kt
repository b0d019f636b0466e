// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the metrics reporter.
package ru.evtatia.sdk.kassa.payments.metrics

class k_2
