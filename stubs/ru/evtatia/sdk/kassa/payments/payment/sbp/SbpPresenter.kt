// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the SBP presenter and its callback.
package ru.evtatia.sdk.kassa.payments.payment.sbp

fun interface SbpCallback {
    fun invoke()
}

class SbpPresenter(val callback: Any?)
