// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the unbind-card use case: gateway and options repository.
package ru.evtatia.sdk.kassa.payments.unbind

class B_2(val gateway: ru.evtatia.sdk.kassa.payments.payment.unbindCard.a_2, val options: ru.evtatia.sdk.kassa.payments.payment.c_2)
