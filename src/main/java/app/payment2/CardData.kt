/*
 * Immutable holder of a card's name text, number resource and optional image string.
 */
package app.payment2

internal data class CardData(
    val name: TextItem,
    val number: ResourceItem,
    val image: String?,
)
