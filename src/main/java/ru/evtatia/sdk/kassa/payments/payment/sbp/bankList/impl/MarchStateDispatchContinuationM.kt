/*
 * Builds a suspend action that forwards holder.state to the context's launch loop. It returns the
 * loop's result to whoever awaits the action.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.march.ActorLaunchLoop
import ru.evtatia.sdk.march.MarchStateHolder

internal fun dispatchShowMessage(context: SberPayContext, holder: MarchStateHolder): suspend () -> Any? = {
    (context.launchLoop as ActorLaunchLoop<Any, Any>).invoke(holder.state)
}
