// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the payment-option list listener.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

interface t0_2 {
    /** The option list's March store. */
    fun o(): ru.evtatia.sdk.march.C_2
}
