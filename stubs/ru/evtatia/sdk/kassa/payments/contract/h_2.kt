// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the contract screen's "tokenize cancelled" action (c).
package ru.evtatia.sdk.kassa.payments.contract

class h_2 private constructor() {
    companion object {
        @JvmField val c = h_2()
    }
}
