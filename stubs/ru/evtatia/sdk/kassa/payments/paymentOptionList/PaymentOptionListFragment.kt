// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the payment-option list screen and its view model taking events.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import androidx.fragment.app.Fragment
import ru.evtatia.sdk.kassa.payments.paymentAuth.ActionViewModel

class PaymentOptionListFragment : Fragment() {
    val viewModel = ActionViewModel()
}
