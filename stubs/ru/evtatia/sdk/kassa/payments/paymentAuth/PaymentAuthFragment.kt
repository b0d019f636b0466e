// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the payment-auth screen (code input, its view model taking actions, amount and whether auth is required) and its start action.
package ru.evtatia.sdk.kassa.payments.paymentAuth

import android.widget.EditText
import androidx.fragment.app.Fragment
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

class StartPaymentAuth(val amount: Amount, val isAuthRequired: Boolean)

class ActionViewModel {
    val actions = ArrayList<Any>()

    fun handleAction(action: Any) {
        actions.add(action)
    }
}

class PaymentAuthFragment(val amount: Amount, val isAuthRequired: Boolean, codeInput: EditText) : Fragment() {
    class Binding(val codeInput: EditText)

    val binding = Binding(codeInput)
    val viewModel = ActionViewModel()
}
