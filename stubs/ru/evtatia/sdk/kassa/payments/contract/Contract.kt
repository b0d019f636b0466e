// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the contract screen: its business logic, March blocks, the screen (action button), its step lambda, the save-payment-method notice/option and their info activity.
package ru.evtatia.sdk.kassa.payments.contract

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import ru.evtatia.sdk.march.MarchStateHolder
import ru.evtatia.sdk.march.RuntimeViewModelScope
import kotlin.coroutines.Continuation

class ContractBusinessLogic : ru.evtatia.sdk.kassa.payments.ActionQueue()

class ContractShowStateCoroutine(private val scope: RuntimeViewModelScope, private val holder: MarchStateHolder, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.state
}

class ContractSourceCoroutine(private val logic: ContractBusinessLogic, private val continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = logic.nextAction()
}

class ContractFragment(actionButton: View) : Fragment() {
    class Binding(val actionButton: View)

    val binding = Binding(actionButton)
}

/** A step of the contract screen (kind picks the merged lambda) run with a failure. */
class ContractStepLambda(val kind: Int, val fragment: Any?, val input: Any?) : () -> Unit {
    var runs = 0
        private set

    override fun invoke() {
        runs++
    }
}

class SavePaymentMethodOption(val title: String, val text: String)

class SavePaymentMethodNotice(val title: String, val text: String)

class SavePaymentMethodInfoActivity : Activity()
