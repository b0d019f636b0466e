package app.payment2

import com.dorlavan.remdoalarm.R
import app.utils.PaymentStates
import kotlin.coroutines.CoroutineContext
import spay.sdk.domain.model.response.PaymentTokenResponseBody
import spay.sdk.domain.model.response.success

suspend fun loadPaymentToken(
    isBnplEnabled: Boolean,
    client: PaymentTokenRequestHandler,
    params: GetPaymentTokenWithOrderIdUseCaseRequestParams,
    scopeHolder: CoroutineContext
): PaymentResult {
    if (isBnplEnabled) {
        val labelText = ResourceItem(R.string.ssdk_loading, emptyList<Any>())
        val label = LoadingStatus(labelText, "PaymentLoading")
        client.incomeHolder.setIncome(Loading(label))
    }

    val result = client.contentRequestUseCase.requestContent(
        TokenFetchCoroutine(client, params),
        PaymentProcessCoroutine(client, params, scopeHolder)
    )

    val content = result.response
    val error = result.state
    // A success body publishes the token. A failing code publishes the error body or a generic
    // error. Any other response counts as a generic error.
    val state = if (content != null) {
        if (content.isContentSuccess()) {
            val body = content.content as PaymentTokenResponseBody
            PayTokenResult(Success(body, client.bnplFailed))
        } else if (content.code.success().not()) {
            // No state is set here, and the reissued request reports its own result, with the
            // BNPL failure kept on the client. Its body has BNPL off, so this branch cannot run
            // again for it.
            if (params.paymentTokenWithOrderIdRequestBody.isBnplEnabled) {
                client.bnplFailed = true
                // Retry the request once with BNPL switched off
                val newParams = params.copy(paymentTokenWithOrderIdRequestBody = params.paymentTokenWithOrderIdRequestBody.copy(isBnplEnabled = false))
                client.handle(newParams, scopeHolder, false)
                return result
            }
            if (content.errorResponse != null) {
                PayTokenResult(Error(content.errorResponse))
            } else {
                PaymentStates.genericError()
            }
        } else {
            PaymentStates.genericError()
        }
    } else {
        // With no response, the request's own error state is used, or a missing-result state if
        // there is none.
        error ?: PaymentStates.missingResult()
    }
    client.incomeHolder.setIncome(state)
    return result
}
