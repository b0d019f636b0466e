package app.payment4

import app.billing2.PurchaseRecord

/**
 * Saves [record] on the server; the saved record, with its server id.
 */
class SavePurchase(private val repository: PaymentRepository, private val record: PurchaseRecord) : () -> PurchaseRecord {
    override fun invoke(): PurchaseRecord = repository.savePurchase(record)
}
