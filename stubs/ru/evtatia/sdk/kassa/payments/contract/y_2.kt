// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the payment contract screen (n = its March store).
package ru.evtatia.sdk.kassa.payments.contract

import ru.evtatia.sdk.march.C_2

class y_2(private val store: C_2) {
    fun n(): C_2 = store
}
