// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): a payment method entry with its type name (a).
package ru.evtatia.sdk.kassa.payments.model

class v_2(private val type: String) {
    fun a(): String = type
}
