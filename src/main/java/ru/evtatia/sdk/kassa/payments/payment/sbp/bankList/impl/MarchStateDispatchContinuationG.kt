/*
 * Defers sending holder.state to the context's ActorLaunchLoop until the returned suspend lambda
 * runs. That lambda returns the loop's result.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.march.ActorLaunchLoop
import ru.evtatia.sdk.march.MarchStateHolder

internal fun dispatchFailed(context: SberPayContext, holder: MarchStateHolder): suspend () -> Any? = {
    (context.launchLoop as ActorLaunchLoop<Any, Any>).invoke(holder.state)
}
