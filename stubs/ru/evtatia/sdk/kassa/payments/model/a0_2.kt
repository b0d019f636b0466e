// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the payment options a user picks from (a0_2 is their common type).
package ru.evtatia.sdk.kassa.payments.model

import android.content.Context

interface a0_2

open class Wallet : a0_2

open class AbstractWallet : a0_2

class LinkedCard(val name: String?, val pan: String) : a0_2

class SberBank(private val sberPayAllowed: Boolean) : a0_2 {
    /** SberPay is offered when the option allows it and the SberPay SDK is ready. */
    fun canPayWithSberPay(context: Context, sdkReady: Boolean): Boolean = sberPayAllowed && sdkReady
}

class PaymentIdCscConfirmation : a0_2

class SBP : a0_2
