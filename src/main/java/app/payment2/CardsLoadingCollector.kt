package app.payment2

import app.result.ResultFactory
import app.text.TextResources
import kotlinx.coroutines.flow.FlowCollector

class CardsLoadingCollector(
    val interactor: RouterBoundRequest,
    val cardsRequest: ListOfCardsWithPurchaseParams,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {

        // Loading is emitted before the request, so collectors see it at once.
        flowCollector.emit(LoadingState(LoadingStatus(TextResources.fromId(2132018049), "ListOfCardsLoading")))

        val result = interactor.contentRequestUseCase.requestContent(ListOfCardsCoroutine(
            interactor,
            cardsRequest
        ), null)

        // Success maps to CardsResult and an error to ApiErrorResult, with a generic error
        // otherwise. A missing response falls back to errorResult, then to an empty result.
        flowCollector.emit(with(result) {
            if (contentResponse != null) {
                when {
                    contentResponse.isContentSuccess -> CardsResult(checkNotNull(contentResponse.content))
                    contentResponse.isError -> ApiErrorResult(checkNotNull(contentResponse.errorResponse))
                    else -> ResultFactory.createError()
                }
            } else {
                null
            } ?: (errorResult ?: ResultFactory.createEmpty())
        })
    }
}
