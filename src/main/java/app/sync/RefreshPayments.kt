package app.sync

import app.payment3.YooKassaPaymentHandler

/**
 * Makes [userId] the buyer; products loaded before that are read again with [userId]'s purchases.
 */
internal suspend fun YooKassaPaymentHandler.refreshPayments(userId: String) {
    state.userId = userId
    if (products != null) emitResult()
}
