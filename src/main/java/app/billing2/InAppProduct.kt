/*
 * Holds one purchasable product. Equality, hashing and the string form are hand-written over all
 * five fields, so two instances with matching fields are equal and can serve as map or set keys.
 */
package app.billing2

 class InAppProduct(
val id: String,
val productNameId: String,
val name: String,
val description: String?,
val price: Double,
)
{
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InAppProduct) return false
    if (id != other.id) return false
    if (productNameId != other.productNameId) return false
    if (name != other.name) return false
    if (description != other.description) return false
    // Price is compared with Double.compareTo rather than ==, so NaN equals NaN and 0.0 differs
    // from -0.0; the boxed Double hash below agrees with this.
    return if (price.compareTo(other.price) != 0) false else true
  }

  override fun hashCode(): Int {
    val __result = ((id.hashCode() * 31 +
           productNameId.hashCode()) * 31 +
            name.hashCode()) * 31
    val localRef = description
    return (__result + (if (localRef != null) localRef.hashCode() else 0)) * 31 + java.lang.Double.valueOf(
        price).hashCode()
  }
  override fun toString(): String {
    return "InAppProduct(id=$id, productNameId=$productNameId, name=$name, description=$description, price=$price)"
  }
}
