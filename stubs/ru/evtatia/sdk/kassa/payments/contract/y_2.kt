// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the payment contract screen (n = its March store, j = its view binding with the
// CSC button l and the CSC input m).
package ru.evtatia.sdk.kassa.payments.contract

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import ru.evtatia.sdk.march.C_2

class y_2(private val store: C_2, private val binding: Binding) : androidx.lifecycle.ViewModelStoreOwner {
    private val store_ = androidx.lifecycle.ViewModelStore()

    override val viewModelStore: androidx.lifecycle.ViewModelStore get() = store_

    class Binding(@JvmField val l: View, @JvmField val m: TextInputLayout)

    fun n(): C_2 = store

    fun j(): Binding = binding
}
