// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served) as app.dispatch3.SwitchLambda uses it: the SBP payment-details screen (w_2) and its view-model factory provider (v_2).
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class w_2 : Fragment()

class v_2(private val factory: ViewModelProvider.Factory) : () -> Any {
    override fun invoke(): Any = factory
}
