package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

import ru.evtatia.sdk.march.ActorLaunchLoop
import ru.evtatia.sdk.march.MarchStateHolder

// Hands the holder's current state to the context's launch loop and returns its result.
class SberPayConfirmationCoroutine(
    @JvmField val sberPayContext: SberPayContext,
    @JvmField val marchScope: MarchStateHolder,
) : suspend () -> Any? {
    /**
     * State is read when invoked, not when built. launchLoop must be an ActorLaunchLoop, or the
     * cast throws.
     */
    override suspend fun invoke(): Any? =
        (sberPayContext.launchLoop as ActorLaunchLoop<Any, Any>)
            .invoke(marchScope.state)
}
