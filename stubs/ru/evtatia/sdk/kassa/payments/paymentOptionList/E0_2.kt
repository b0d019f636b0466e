// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the click listener of a payment-option row (kind 0 row, 1 row, 2 options, 3 delete).
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.view.View

class E0_2(val adapter: Any?, val option: z0_2, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
