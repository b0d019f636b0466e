// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): the SBP bank list source.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

interface BankListRepository {
    suspend fun load(bankId: String): Any?
    suspend fun find(bankName: String): Any?
    suspend fun loadAll(filter: String?): Any?
    suspend fun fetchStatus(bankId: String): Any?
}
