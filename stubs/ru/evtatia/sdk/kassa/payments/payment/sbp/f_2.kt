// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the SBP bank-list screen (j = its March store).
package ru.evtatia.sdk.kassa.payments.payment.sbp

import ru.evtatia.sdk.march.C_2

class f_2(private val store: C_2) {
    fun j(): C_2 = store
}
