package app.payment2

/**
 * Pairs a name resource with an integer icon value.
 */
internal data class ClientData(
    val name: ResourceItem,
    val icon: Int,
)
