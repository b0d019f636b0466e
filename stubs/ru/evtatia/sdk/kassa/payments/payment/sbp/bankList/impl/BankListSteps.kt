// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the SBP bank-list screen: business logic, request state, its metrics adapter (kind picks the merged variant) and March blocks (query, load, output, show state, next action).
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayContext
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListStatus
import ru.evtatia.sdk.march.MarchStateHolder
import ru.evtatia.sdk.march.RuntimeViewModelScope
import kotlin.coroutines.Continuation

class BankListBusinessLogic : ru.evtatia.sdk.kassa.payments.ActionQueue()

class BankListRequestState {
    var requested = false
}

class MetricsLogicAdapter(val reporter: MetricsReporter, val action: Any?, val kind: Int)

class BankListQueryCoroutine(private val context: SberPayContext, private val query: String, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = query
}

class BankListLoadCoroutine(private val context: SberPayContext, private val status: BankListStatus, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = status
}

class BankListOutputCoroutine(private val context: SberPayContext, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = context.bankId
}

class BankListShowStateCoroutine(private val scope: RuntimeViewModelScope, private val holder: MarchStateHolder, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.state
}

class BankListSourceCoroutine(private val logic: BankListBusinessLogic, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = logic.nextAction()
}
