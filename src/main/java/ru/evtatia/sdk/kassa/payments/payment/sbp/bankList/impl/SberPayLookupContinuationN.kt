/*
 * Returns a deferred suspend call to BankListRepository.load using context.bankId. A null bankId
 * fails the String cast.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext

internal fun reportLookup(context: SberPayContext): suspend () -> Any? = {
    (context.repository as BankListRepository).load(context.bankId as String)
}
