// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): the SBP bank list screen's intent and state.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

object BankListIntent {
    object Initial
}

class BankListState(val filter: String?)
