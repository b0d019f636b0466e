/*
 * Immutable pair of a text resource and an Int icon value for the client.
 */
package app.payment2

internal data class ClientData(
    val dataText: ResourceItem,
    val userIcon: Int,
)
