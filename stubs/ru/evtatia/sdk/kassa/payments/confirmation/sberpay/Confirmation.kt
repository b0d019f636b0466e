// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served) as app.dispatch3.SwitchLambda uses it: the SberPay confirmation screen (y_2: its view-model store, its binding j with views e and f, k = apply a result), its view-model factory provider (x_2) and its states (w_2: v_2 loading, u_2 with a result a).
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class y_2(private val binding: Binding) : Fragment() {
    class Binding(@JvmField val e: View, @JvmField val f: View)

    var lastResult: Any? = null

    fun j(): Binding = binding

    companion object {
        @JvmStatic
        fun k(screen: y_2, result: Any?) {
            screen.lastResult = result
        }
    }
}

class x_2(private val factory: ViewModelProvider.Factory) : () -> Any {
    override fun invoke(): Any = factory
}

sealed class w_2

object v_2 : w_2()

class u_2(@JvmField val a: Any?) : w_2()
