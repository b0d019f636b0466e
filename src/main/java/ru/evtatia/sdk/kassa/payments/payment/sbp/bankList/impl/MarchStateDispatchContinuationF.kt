/*
 * Returns a suspend lambda that hands the holder's state to the context's launchLoop and yields
 * that call's result. A mismatched launchLoop type throws only at invocation.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.march.ActorLaunchLoop
import ru.evtatia.sdk.march.MarchStateHolder

internal fun dispatchBankFound(context: SberPayContext, holder: MarchStateHolder): suspend () -> Any? = {
    (context.launchLoop as ActorLaunchLoop<Any, Any>).invoke(holder.state)
}
