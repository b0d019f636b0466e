package app.payment3

import app.billing2.PurchaseStatus
import app.sync.refreshPayments

/**
 * Refreshes the user's payments, selects the product named in the state and
 * continues with its stored purchase, if any.
 */
internal suspend fun YooKassaPaymentHandler.resolvePayment() {
    refreshPayments(state.userId)
    // With no products, the result is emitted and the lookup below does nothing.
    if (products == null) emitResult()
    val productNameId = state.productNameId
    products?.find { it.productNameId == productNameId }?.let { product ->
        state.product = product
        // With no stored purchase for the product, nothing further happens.
        val entry = findStateByProductName(product.id)
        if (entry != null) {
            when (entry.status) {
                // A pending purchase goes back to tokenization. Every other status continues with
                // its token.
                PurchaseStatus.PENDING -> launchTokenize()
                else -> loadToken(entry)
            }
        }
    }
}
