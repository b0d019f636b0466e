package app.sync

import app.billing2.PurchaseStatus
import app.core.BaseResult
import app.payment3.YooKassaPaymentHandler
import app.payment4.SavePurchase
import app.session.runInSession

/**
 * Makes [userId] the buyer and reads the products again with [userId]'s purchases. A product the
 * buyer has no purchase of yet gets one on the server, still without a payment (PENDING), which
 * the purchase goes on from.
 */
internal suspend fun YooKassaPaymentHandler.refreshPayments(userId: String) {
    state.userId = userId
    emitResult()
    statesByName.filterValues { it.id == null && it.userId == userId }.forEach { (name, record) ->
        val saved = runInSession(paymentGateway.session, SavePurchase(paymentGateway, record.copy(status = PurchaseStatus.PENDING)))
        when (saved) {
            is BaseResult.Success -> statesByName[name] = saved.value
            is BaseResult.Failure -> errorEvents.emit(saved.value)
        }
    }
}
