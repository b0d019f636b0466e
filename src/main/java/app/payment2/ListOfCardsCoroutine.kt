package app.payment2

import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody

internal class ListOfCardsCoroutine
    (private val repository: RouterBoundRequest, private val request: ListOfCardsWithPurchaseParams) {

    // Passes the authorization and body to listCardsWithPurchase and returns its result unchanged.
    suspend operator fun invoke() = run {
        val requestBody: ListOfCardsWithPurchaseRequestBody = request.listOfCardsWithPurchaseRequestBody
        repository.dispatcher.listCardsWithPurchase(
            request.authorization,
            requestBody
        )
    }
}
