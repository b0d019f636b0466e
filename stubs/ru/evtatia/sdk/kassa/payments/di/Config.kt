// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the config screen's business logic and March blocks.
package ru.evtatia.sdk.kassa.payments.di

import ru.evtatia.sdk.march.MarchStateHolder
import ru.evtatia.sdk.march.RuntimeViewModelScope
import kotlin.coroutines.Continuation

class ConfigBusinessLogic : ru.evtatia.sdk.kassa.payments.ActionQueue()

class ConfigShowStateCoroutine(private val scope: RuntimeViewModelScope, private val holder: MarchStateHolder, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.state
}

class ConfigSourceCoroutine(private val logic: ConfigBusinessLogic, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = logic.nextAction()
}
