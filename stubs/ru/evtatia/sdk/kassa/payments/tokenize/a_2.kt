// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the tokenize screen's "payment auth cancelled" action (a).
package ru.evtatia.sdk.kassa.payments.tokenize

class a_2 private constructor() {
    companion object {
        @JvmField val a = a_2()
    }
}
