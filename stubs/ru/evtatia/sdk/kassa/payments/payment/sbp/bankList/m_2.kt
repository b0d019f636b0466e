// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): bank-list action "filter by this search text".
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

class m_2(val query: String)
