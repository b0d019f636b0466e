/*
 * Holds the authorization and the optional request bodies for order screen calls. The two
 * card-list bodies default to null, while the payment plan body must be passed explicitly, even
 * though it may be null.
 */
package app.payment2

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody

data class OrderScreenInteractorRequestParams(
    val listOfCardsWithOrderIdRequestBody: ListOfCardsWithOrderIdRequestBody? = null,
    val listOfCardsWithPurchaseRequestBody: ListOfCardsWithPurchaseRequestBody? = null,
    val paymentPlanBnplRequestBody: PaymentBnplPlanRequestBody?,
    val authorization: String,
)
