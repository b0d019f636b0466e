// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the SBP bank click callback.
package ru.evtatia.sdk.kassa.payments.payment.sbp

class e_2 : (Any?) -> Unit {
    override fun invoke(bank: Any?) {}
}
