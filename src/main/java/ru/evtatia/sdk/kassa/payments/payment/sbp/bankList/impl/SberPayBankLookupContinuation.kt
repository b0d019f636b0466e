/*
 * Returns a suspend lambda that loads one entry from BankListRepository by context.bankId. A
 * bankId that is not a String makes the cast throw.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext

internal fun sberPayBankLookup(context: SberPayContext): suspend () -> Any? = {
    (context.repository as BankListRepository).load(context.bankId as String)
}
