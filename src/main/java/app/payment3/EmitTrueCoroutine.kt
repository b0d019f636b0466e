package app.payment3

/**
 * Emits `true` to the handler's purchase-completed flow.
 */
internal suspend fun YooKassaPaymentHandler.emitTrue() {
    // Collectors treat this as the signal that the flow finished.
    purchaseCompleted.emit(true)
}
