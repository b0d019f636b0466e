// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the SBP confirmation screen: its March logic adapter (launch loop, event handler, state runner, a dependency; kind picks the merged variant), state/effect/result models and its March blocks.
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

import ru.evtatia.sdk.march.MarchStateHolder
import kotlin.coroutines.Continuation

class MarchLogicAdapter(val launchLoop: Any?, val eventHandler: Any?, val stateRunner: Any?, val dependency: Any?, val kind: Int)

class SbpConfirmationState(val confirmationUrl: String?)

class SbpConfirmationEffect(val name: String)

class SbpConfirmationResult(val success: Boolean)

class SbpShowStateCoroutine(private val adapter: MarchLogicAdapter, private val holder: MarchStateHolder, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.state
}

class SbpSourceCoroutine(private val adapter: Any?, private val state: SbpConfirmationState, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = state
}

class SbpEffectCoroutine(private val adapter: MarchLogicAdapter, private val effect: SbpConfirmationEffect, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = effect
}

class SbpResultShowStateCoroutine(private val adapter: MarchLogicAdapter, private val holder: MarchStateHolder, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.state
}

class SbpResultSourceCoroutine(private val adapter: Any?, private val result: SbpConfirmationResult, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = result
}
