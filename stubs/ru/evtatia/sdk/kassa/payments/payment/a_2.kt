// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the payment-token source the metrics take.
package ru.evtatia.sdk.kassa.payments.payment

class a_2
