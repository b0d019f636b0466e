/*
 * Immutable amount paired with an optional currency.
 */
package app.payment2

data class BnplSum(
    val sum: Long,
    val currency: String?,
)
