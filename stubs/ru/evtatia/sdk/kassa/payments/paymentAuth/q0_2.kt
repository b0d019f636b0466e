// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the payment-method comparator's known types (b.values).
package ru.evtatia.sdk.kassa.payments.paymentAuth

class q0_2(@JvmField val b: Known) {
    class Known(@JvmField val values: Array<String>)
}
