/*
 * Returns a deferred suspend action that feeds BankListIntent to the context's event handler.
 * Nothing is sent when the action is built, only when it is invoked.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListIntent
import ru.evtatia.sdk.march.MarchEventHandler

internal fun reloadBanks(context: SberPayContext): suspend () -> Unit = {
    (context.eventHandler as MarchEventHandler).invoke(BankListIntent)
}
