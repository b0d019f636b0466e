/*
 * No-argument suspend function that requests the list of cards with purchase through the
 * repository's dispatcher. It sends the request's authorization and prepared body and returns the
 * content response unchanged.
 */
package app.payment2

import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.response.ContentResponse

internal class ListOfCardsCoroutine
    (private val repository: RouterBoundRequest, private val request: ListOfCardsWithPurchaseParams) : suspend () -> ContentResponse<*> {

    override suspend fun invoke(): ContentResponse<*> = run {
        val requestBody: ListOfCardsWithPurchaseRequestBody = request.listOfCardsWithPurchaseRequestBody
        repository.dispatcher.listCardsWithPurchase(
            request.authorization,
            requestBody
        )
    }
}
