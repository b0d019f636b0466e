/*
 * Wraps a launch-loop call in a suspend lambda. It reads holder.state only when invoked, so any
 * state change made before then is seen.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.march.ActorLaunchLoop
import ru.evtatia.sdk.march.MarchStateHolder

internal fun dispatchDataLoaded(context: SberPayContext, holder: MarchStateHolder): suspend () -> Any? = {
    (context.launchLoop as ActorLaunchLoop<Any, Any>).invoke(holder.state)
}
