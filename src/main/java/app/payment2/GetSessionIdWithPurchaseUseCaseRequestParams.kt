/*
 * Bundles an authorization string with a SessionIdWithPurchaseRequestBody as one use-case
 * parameter.
 */
package app.payment2

import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody

internal data class GetSessionIdWithPurchaseUseCaseRequestParams(
    val authorization: String,
    val sessionIdWithPurchaseRequestBody: SessionIdWithPurchaseRequestBody,
)
