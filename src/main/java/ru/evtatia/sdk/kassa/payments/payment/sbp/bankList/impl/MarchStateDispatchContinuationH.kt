/*
 * Returns a suspend lambda that casts context.launchLoop to ActorLaunchLoop and invokes it with
 * the holder's state as read at that moment.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.march.ActorLaunchLoop
import ru.evtatia.sdk.march.MarchStateHolder

internal fun dispatchLoadingStatusUpdated(context: SberPayContext, holder: MarchStateHolder): suspend () -> Any? = {
    (context.launchLoop as ActorLaunchLoop<Any, Any>).invoke(holder.state)
}
