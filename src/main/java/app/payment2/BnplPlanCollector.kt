/*
 * Emits two values in order, a loading status and then the mapped outcome of a request that lists
 * cards for an order id. The request runs through the interactor's content request use case, with
 * the repository call wrapped in a lambda.
 */
package app.payment2

import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

class BnplPlanCollector(
    val interactor: OrderScreenInteractor,
    val params: GetListOfCardsWithOrderIdUseCaseRequestParams,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {

        // The loading status is emitted before the request, so collectors see progress while
        // requestContent suspends.
        flowCollector.emit(Loading(LoadingStatus(ResourceItem(2132018049, emptyList<Any>()), "ListOfCardsLoading")))

        // The lambda defers the repository call until requestContent runs it; the second argument
        // is passed as null.
        val result = interactor.contentRequestUseCase.requestContent({
            interactor.repository.listCardsWithOrderId(
                params.authorization,
                params.listOfCardsWithOrderIdRequestBody
            )
        }, null)

        // Success content becomes CardsResult, an error body becomes ApiErrorResult, and any other
        // response becomes a generic error. With no response, the stored errorResult is used, or
        // an empty result if that is also null.
        flowCollector.emit(result.let { rslt ->
            if (rslt.contentResponse != null) {
                with(rslt.contentResponse) {
                    when {
                        isContentSuccess -> CardsResult(checkNotNull(content))
                        // checkNotNull throws IllegalStateException when a flag is set but its
                        // payload is null, so the second emit is skipped.
                        isError -> ApiErrorResult(checkNotNull(errorResponse))
                        else -> ResultFactory.createError()
                    }
                }
            } else {
                null
            } ?: (rslt.errorResult ?: ResultFactory.createEmpty())
        })
    }
}
