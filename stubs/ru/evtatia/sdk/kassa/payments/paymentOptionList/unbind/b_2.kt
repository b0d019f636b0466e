// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the unbind use case of the payment-option list: gateway and options repository.
package ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind

class b_2(val gateway: ru.evtatia.sdk.kassa.payments.payment.unbindCard.a_2, val options: ru.evtatia.sdk.kassa.payments.payment.c_2)
