package app.payment3

/**
 * Continues with the stored purchase of the selected product, if any.
 */
internal suspend fun YooKassaPaymentHandler.processSelected() {
    // Requires a selected product.
    val product = state.product!!
    val entry = findStateByProductName(product.id)
        ?: return
    loadToken(entry)
}
