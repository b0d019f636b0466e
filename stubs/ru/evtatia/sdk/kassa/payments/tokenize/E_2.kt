// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the tokenize screen holding its March store (l).
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.C_2

class E_2(private val store: C_2) {
    fun l(): C_2 = store
}
