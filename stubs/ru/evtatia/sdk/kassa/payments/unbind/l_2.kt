// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): unbind-card action for one card id.
package ru.evtatia.sdk.kassa.payments.unbind

class l_2(val cardId: String)
