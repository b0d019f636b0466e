// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served) as app.dispatch3.SwitchLambda uses it: the contract screen's view-model factory provider.
package ru.evtatia.sdk.kassa.payments.contract

import androidx.lifecycle.ViewModelProvider

class t_2(private val factory: ViewModelProvider.Factory) : () -> Any {
    override fun invoke(): Any = factory
}
