/*
 * Records one purchase: who bought which product, its payment status, and the optional payment
 * details. Equality and hashing are written out by hand over all six fields. Because status is a
 * var and is part of both, changing it on a record already stored in a hash set or map changes
 * that record's hash.
 */
package app.billing2

 data class PurchaseRecord(
  val id: String?,
 val userId: String,
  val productId: String,
  var status: PurchaseStatus,
val paymentId: String?,
val confirmationUrl: String?,
)
{
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PurchaseRecord) return false
    if (id != other.id) return false
    if (userId != other.userId) return false
    if (productId != other.productId) return false
    if (status != other.status) return false
    if (paymentId != other.paymentId) return false
    return if (confirmationUrl != other.confirmationUrl) false else true
  }
  override fun hashCode(): Int {
    // A null id, paymentId or confirmationUrl contributes 0 to the hash instead of throwing.
    val __result = (((if (id != null) id.hashCode() else 0) * 31 +
        userId.hashCode()) * 31 +
        productId.hashCode()) * 31
    // The status hash is added to the running total before that total is multiplied by 31 again
    // for paymentId.
    val __result1 = status.hashCode() + __result
    val localRef1 = paymentId
    val __result3 = (__result1 * 31 + (if (localRef1 != null) localRef1.hashCode() else 0)) * 31
    val localRef3 = confirmationUrl
    return __result3 + (if (localRef3 != null) localRef3.hashCode() else 0)
  }
  override fun toString(): String {
    return "PurchaseApi(id=$id, userId=$userId, productId=$productId, status=$status, paymentId=$paymentId, confirmationUrl=$confirmationUrl)"
  }
}
