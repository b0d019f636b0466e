// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the option list's "dialog confirmed" action (a).
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class C_2 private constructor() {
    companion object {
        @JvmField val a = C_2()
    }
}
