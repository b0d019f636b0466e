// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): a saved bank-card payment instrument.
package ru.evtatia.sdk.kassa.payments.model

class y_2 {
    /** Whether the card's CSC must be entered again. */
    @JvmField var e: Boolean = false
}
