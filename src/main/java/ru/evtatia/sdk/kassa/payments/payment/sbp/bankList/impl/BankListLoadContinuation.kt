/*
 * Returns a suspend lambda that calls loadAll on the context's repository, cast to
 * BankListRepository. It reads state.filter when the lambda runs, not when it is built.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState

internal fun loadData(context: SberPayContext, state: BankListState): suspend () -> Any? = {
    (context.repository as BankListRepository).loadAll(state.filter)
}
