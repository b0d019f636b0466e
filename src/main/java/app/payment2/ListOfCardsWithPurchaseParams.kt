/*
 * Bundles an authorization string with a list-of-cards-with-purchase request body as one value.
 */
package app.payment2

import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody

data class ListOfCardsWithPurchaseParams(
    val authorization: String,
    val listOfCardsWithPurchaseRequestBody: ListOfCardsWithPurchaseRequestBody
) {
    /**
     * Replaces the generated toString with the label
     * GetListOfCardsWithPurchaseUseCaseRequestParams and both fields.
     */
    override fun toString(): String =
        "GetListOfCardsWithPurchaseUseCaseRequestParams(authorization=$authorization" +
            ", listOfCardsWithPurchaseRequestBody=$listOfCardsWithPurchaseRequestBody)"
}
