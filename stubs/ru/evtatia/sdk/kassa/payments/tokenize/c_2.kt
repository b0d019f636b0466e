// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the tokenize screen's "payment auth succeeded" action (a).
package ru.evtatia.sdk.kassa.payments.tokenize

class c_2 private constructor() {
    companion object {
        @JvmField val a = c_2()
    }
}
