// Stand-in for the SberPay card SDK (spay.sdk, not served): the body of the session-by-purchase use case: it
// requests the session and publishes the session, the API's error or a generic error.
package app.payment2

import app.utils.ErrorResults
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class HandleResultBlock(
    private val pipeline: RequestPipeline,
    private val params: GetSessionIdWithPurchaseUseCaseRequestParams,
    @Suppress("UNUSED_PARAMETER") context: CoroutineContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PaymentResult {
    override suspend fun invoke(scope: CoroutineScope): PaymentResult {
        val result = pipeline.router.requestContent(
            { FetchPaymentSuspend(pipeline, params).invoke() as ContentResponse<*> },
            { DispatchSuspend(pipeline, params, Dispatchers.Default).invoke() },
        )
        val content = result.response
        pipeline.repo.setIncome(
            when {
                content == null -> result.failure ?: ErrorResults.defaultError()
                content.isContentSuccess -> SessionIdResult(content.content as SessionIdResponseBody)
                content.isError -> ApiErrorResult(checkNotNull(content.errorResponse))
                else -> ErrorResults.unsuccessfulResponseError()
            }
        )
        return result
    }
}
