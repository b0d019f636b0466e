/*
 * Publishes a loading state labelled with the configured bank name, then runs the session request
 * through the content request use case. The fetch and confirm steps go to it as two lambdas, and
 * the use case decides their order. The outcome becomes a status that is set on the view model's
 * income holder.
 */
package app.payment2

import app.utils.ErrorResults
import spay.sdk.SPaySdkApp
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class  BnplCheckCoroutine(
    private val viewModel: PaymentFlowCollector,
    private val paymentParams: SessionParams,
    private val scope: kotlin.coroutines.CoroutineContext
) : suspend (kotlinx.coroutines.CoroutineScope) -> PaymentResult {


    override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope): PaymentResult {
        val holder = viewModel.incomeHolder
        // When no config or bank config is present, the safe-call chain gives null and orEmpty
        // turns it into an empty string, so the loading text is never null.
        val bankName = SPaySdkApp.instance.config?.bankConfig()?.name().orEmpty()
        val text = TextItem(bankName)
        val loadingStatus = LoadingStatus(
            text = text,
            tag = "TransitionToBankLoading"
        )
        holder.setIncome(Loading(loadingStatus))
        val fetchSession = FetchSessionCoroutine(viewModel, paymentParams)
        val confirmPayment = ConfirmPaymentCoroutine2(viewModel, paymentParams, scope)

        val result = viewModel.contentRequestUseCase.requestContent({ fetchSession() }, { confirmPayment() })
        val content = result.response
        // With a response, success gives a session id result and sets the loading flag from the
        // body's BNPL flag, with null counting as false. An error gives an API error result, and
        // anything else gives an unsuccessful-response error. Without a response, the failure is
        // used, or a default error if there is none.
        val status = if (content != null) {
            if (content.isContentSuccess) {
                val body =
                    content.content!! as SessionIdResponseBody
                viewModel.paymentFlags.isLoading = body.isBnplEnabled ?: false
                SessionIdResult(body)

            } else if (content.isError) {
                ApiErrorResult(content.errorResponse!!)
            } else {
                ErrorResults.unsuccessfulResponseError()
            }
        } else {
            result.failure ?: ErrorResults.defaultError()
        }

        holder.setIncome(status)
        // The caller gets the raw request result, not the status published above.
        return result
    }
}
