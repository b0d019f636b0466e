package app.payment3

import app.billing2.PurchaseRecord
import app.mapping.mapStatus
import app.payment4.SavePurchase
import app.session.runInSession
import app.core.BaseResult.Success
import com.dorlavan.yookassa.PaymentDTO

/**
 * Saves [payment] as a purchase of the selected product and, on success,
 * stores and dispatches the saved record.
 */
internal suspend fun YooKassaPaymentHandler.updatePayment(payment: PaymentDTO) {
    val userId = state.userId
    val product = state.product!!
    val status = mapStatus(payment.status)
    val result = runInSession(
        paymentGateway.session,
        SavePurchase(
            paymentGateway,
            PurchaseRecord(null, userId, product.id, status, payment.id, payment.confirmation?.confirmationUrl)
        )
    )
    // When saving fails, nothing is stored or dispatched.
    if (result is Success<*>) {
        val record = result.value as PurchaseRecord
        // Keyed by product name and replaces any earlier purchase of that product.
        statesByName[state.product!!.productNameId] = record
        dispatchAction(record)
    }
}
