// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): whether the SBP bank list is loaded.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

class BankListStatus(val isReady: Boolean)
