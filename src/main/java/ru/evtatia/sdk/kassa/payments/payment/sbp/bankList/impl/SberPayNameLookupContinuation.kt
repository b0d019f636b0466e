/*
 * Returns a suspend lambda that calls find on the repository with context.bankName cast to String.
 * The cast throws on null.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext

internal fun sberPayNameLookup(context: SberPayContext): suspend () -> Any? = {
    (context.repository as BankListRepository).find(context.bankName as String)
}
