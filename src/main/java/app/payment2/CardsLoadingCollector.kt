/*
 * Emits a loading status, then runs a card-list request through the router and emits its mapped
 * outcome. The request is a ListOfCardsCoroutine object built from the interactor and the purchase
 * parameters.
 */
package app.payment2

import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

class CardsLoadingCollector(
    val interactor: RouterBoundRequest,
    val cardsRequest: ListOfCardsWithPurchaseParams,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {

        flowCollector.emit(Loading(LoadingStatus(ResourceItem(2132018049, emptyList<Any>()), "ListOfCardsLoading")))

        val result = interactor.router.requestContent(ListOfCardsCoroutine(
            interactor,
            cardsRequest
        ), null)

        flowCollector.emit(with(result) {
            if (contentResponse != null) {
                when {
                    // checkNotNull throws IllegalStateException if success is flagged but content
                    // is null, so nothing further is emitted.
                    contentResponse.isContentSuccess -> CardsResult(checkNotNull(contentResponse.content))
                    contentResponse.isError -> ApiErrorResult(checkNotNull(contentResponse.errorResponse))
                    else -> ResultFactory.createError()
                }
            } else {
                // With no content response, errorResult is preferred and
                // ResultFactory.createEmpty() is the last fallback.
                null
            } ?: (errorResult ?: ResultFactory.createEmpty())
        })
    }
}
