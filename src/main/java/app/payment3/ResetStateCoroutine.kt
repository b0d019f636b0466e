package app.payment3

import app.status.ResetState

/**
 * Emits [ResetState] to the handler's error events.
 */
internal suspend fun YooKassaPaymentHandler.resetState() {
    // The handler observes this reset through the same error stream as real errors.
    errorEvents.emit(ResetState)
}
