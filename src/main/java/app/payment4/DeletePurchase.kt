package app.payment4

/**
 * Deletes the purchase [id] from the server.
 */
class DeletePurchase(private val repository: PaymentRepository, private val id: String) : () -> Unit {
    override fun invoke() = repository.deletePurchase(id)
}
