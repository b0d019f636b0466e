package app.payment3

import app.mapping.mapStatus
import com.dorlavan.yookassa.PaymentDTO
import app.payment4.DeletePurchase

/**
 * Applies the status of [payment] to the stored purchase with the same payment id.
 * A canceled payment also deletes that purchase.
 */
internal suspend fun YooKassaPaymentHandler.updatePaymentStatus(payment: PaymentDTO) {
    // Matches by payment id, not product. A payment with no stored purchase is ignored.
    val entry = statesByName.values.find { it.paymentId == payment.id }
        ?: return
    if (payment.status == "canceled") {
        // Assumes the stored purchase has already been saved and has an id. A missing id throws.
        paymentGateway.session.execute(DeletePurchase(paymentGateway, entry.id!!))
    }
    // Only the status changes. A canceled purchase is still dispatched after its deletion.
    val updatedEntry = entry.copy(
        status = mapStatus(payment.status)
    )
    dispatchAction(updatedEntry)
}
