// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): a holder of its random source (d).
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class v_2(@JvmField val d: kotlin.random.Random)
