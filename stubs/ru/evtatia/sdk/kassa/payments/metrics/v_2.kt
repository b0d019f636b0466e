// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the payment method reported to metrics (a code).
package ru.evtatia.sdk.kassa.payments.metrics

data class v_2(val code: Int)
