/*
 * Builds a suspend lambda that, each time it runs, casts the context's event handler to
 * MarchEventHandler and sends it BankListIntent.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListIntent
import ru.evtatia.sdk.march.MarchEventHandler

internal fun loadBanks(context: SberPayContext): suspend () -> Unit = {
    (context.eventHandler as MarchEventHandler).invoke(BankListIntent)
}
