/*
 * A PaymentResultBase state that wraps one OrderScreenDataResponse.
 */
package app.payment2

import spay.sdk.domain.model.response.OrderScreenDataResponse

internal data class OrderScreenData(
    val orderScreenData: OrderScreenDataResponse,
) : PaymentResultBase()
