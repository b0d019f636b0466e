/*
 * Immutable schedule row holding a title, an amount, a currency and two display flags.
 */
package app.payment2

data class BnplGraphStep(
    val title: DisplayText,
    val amount: Long,
    val currency: String,
    val isBold: Boolean,
    val isLast: Boolean,
)
