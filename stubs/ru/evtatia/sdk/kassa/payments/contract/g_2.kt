// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the contract screen's "dialog confirmed" action (a).
package ru.evtatia.sdk.kassa.payments.contract

class g_2 private constructor() {
    companion object {
        @JvmField val a = g_2()
    }
}
