/*
 * Wraps the BNPL plan request in a cold flow, so each collection emits the loading marker again
 * and repeats the request before emitting its single result.
 */
package app.payment2

import app.utils.ErrorResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

class SPayDependencies(
    val sPayRepository: PaymentRepository,
    val paymentInteractor: ContentRequestUseCase
) : ru.evtatia.sdk.kassa.payments.api.b_2() {

    /**
     * The BNPL plan use case: loading first, then the plan, the API's error or a generic error.
     */
    operator fun invoke(params: GetPaymentPlanBnplParams): Flow<Any?> = flow {
        emit(Loading(LoadingStatus(tag = "PaymentPlanBnplLoading")))
        val request = FetchBnplPlanInvoke(this@SPayDependencies, params)
        // The interactor runs the request and returns a result holding either a content response
        // or its own error result.
        val result = paymentInteractor.requestContent({ request() as ContentResponse<*> }, null)
        val response = result.contentResponse
        emit(
            when {
                // Without a response the interactor's error is used, or a default error when it
                // has none.
                response == null -> result.errorResult ?: ErrorResults.defaultError()
                response.isContentSuccess -> BnplResult(response.content as PaymentPlanBnplResponseBody)
                // An error response must carry an error body; checkNotNull throws
                // IllegalStateException otherwise.
                response.isError -> ApiErrorResult(checkNotNull(response.errorResponse))
                else -> ErrorResults.unsuccessfulResponseError()
            }
        )
    }
}
