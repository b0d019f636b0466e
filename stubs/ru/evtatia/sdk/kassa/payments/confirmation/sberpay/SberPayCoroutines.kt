// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the SberPay confirmation screen's March blocks (show state, take the next action).
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationBusinessLogic
import ru.evtatia.sdk.march.MarchStateHolder
import ru.evtatia.sdk.march.RuntimeViewModelScope
import kotlin.coroutines.Continuation

class SberPayShowStateCoroutine(private val scope: RuntimeViewModelScope, private val holder: MarchStateHolder, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.state
}

class SberPaySourceCoroutine(private val logic: ConfirmationBusinessLogic, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = logic.nextAction()
}
