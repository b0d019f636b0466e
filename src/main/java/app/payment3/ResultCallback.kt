package app.payment3

import android.accounts.AccountManager
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * What the handler does with each screen's answer, in [owner]'s scope: [step] 0 = the account
 * picker (the buyer's account is kept and the purchase goes on), 1 = the checkout's tokenization,
 * 2 = the return from the payment's confirmation page. A screen left without an answer ends the
 * purchase. [first] and [second] are the handler and the owner, in either order.
 */
internal fun resultCallback(first: Any, second: Any, step: Int): ActivityResultCallback<Any?> {
    val handler = (if (first is YooKassaPaymentHandler) first else second) as YooKassaPaymentHandler
    val owner = (if (first is YooKassaPaymentHandler) second else first) as LifecycleOwner
    return ActivityResultCallback { output ->
        val result = output as ActivityResult
        owner.lifecycleScope.launch {
            when (step) {
                0 -> {
                    val account = result.data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                    if (result.resultCode == Activity.RESULT_OK && account != null) {
                        handler.state.userId = account
                        handler.paymentRepository.saveValue(handler.paymentRepository.userIdKey, account)
                        handler.resolvePayment()
                    } else {
                        handler.resetState()
                    }
                }
                1 -> if (result.resultCode == Activity.RESULT_OK) handler.tokenizeResult(result) else handler.resetState()
                else -> handler.processSelected()
            }
        }
    }
}
