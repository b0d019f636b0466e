/*
 * Holds the purchase context the handler shares: user, selected product and its name id.
 */
package app.payment3

import app.billing2.InAppProduct

internal data class YooKassaState(
    var userId: String,
    var product: InAppProduct?,
    var productNameId: String,
)
