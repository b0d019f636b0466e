/*
 * Builds a suspend lookup that calls the repository's load with context.bankId cast to String. It
 * returns whatever load gives back.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext

internal fun sberPayBankLookupE(context: SberPayContext): suspend () -> Any? = {
    (context.repository as BankListRepository).load(context.bankId as String)
}
