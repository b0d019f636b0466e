package app.mapping

import app.billing2.PurchaseStatus

/**
 * The purchase status for a YooKassa payment status as the server stores it ("" while the
 * purchase has no payment). A canceled payment leaves the product unbought.
 */
fun mapStatus(status: String): PurchaseStatus = when (status) {
    "pending" -> PurchaseStatus.PURCHASED_PENDING
    "waiting_for_capture" -> PurchaseStatus.PURCHASED
    "succeeded" -> PurchaseStatus.PURCHASED_AND_ACKNOWLEDGED
    "canceled" -> PurchaseStatus.UN_PURCHASED
    else -> PurchaseStatus.PENDING
}
