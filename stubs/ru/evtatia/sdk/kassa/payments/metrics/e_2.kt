// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the metrics parameters built from the user-auth and payment-token sources.
package ru.evtatia.sdk.kassa.payments.metrics

class e_2(val userAuth: ru.evtatia.sdk.kassa.payments.payment.b_2, val token: ru.evtatia.sdk.kassa.payments.payment.a_2)
