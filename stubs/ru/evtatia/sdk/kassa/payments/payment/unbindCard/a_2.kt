// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the unbind-card gateway.
package ru.evtatia.sdk.kassa.payments.payment.unbindCard

class a_2
