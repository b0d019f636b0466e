// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the unbind-card step: reporter, use case, step id and whether it is shown.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

class H_2(val reporter: ru.evtatia.sdk.kassa.payments.metrics.k_2, val useCase: ru.evtatia.sdk.kassa.payments.unbind.B_2, val id: Int, val shown: Boolean)
