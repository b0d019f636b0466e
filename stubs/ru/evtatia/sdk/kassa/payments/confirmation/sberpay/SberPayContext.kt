// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): what the SberPay/bank-list steps capture.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

class SberPayContext(
    @JvmField val repository: Any?,
    @JvmField val bankId: Any?,
    @JvmField val bankName: Any?,
    @JvmField val launchLoop: Any?,
    @JvmField val eventHandler: Any?,
    @JvmField val stateRunner: Any?
) {
    /** The bank-list request state, set once the list is requested. */
    @JvmField var requestState: Any? = null
}
