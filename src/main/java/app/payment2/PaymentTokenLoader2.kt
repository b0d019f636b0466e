package app.payment2

import app.utils.PaymentStates
import cc.w_2
import spay.sdk.domain.model.response.PaymentTokenResponseBody
import spay.sdk.domain.model.response.success
import v3.TextResources

suspend fun loadPaymentToken(
    isBnplEnabled: Boolean,
    client: PaymentViewModel,
    params: PaymentTokenRequestParams,
    scopeHolder: w_2
): ProviderResult {
    var retriedWithoutBnpl = false
    if (isBnplEnabled) {
        val labelText = TextResources.fromRes(R.string.ssdk_loading)
        val label = LabelledResource(labelText, "PaymentLoading")
        client.income.setIncome(LoadingState(label))
    }

    val result = client.contentRequest.requestContent(
        fetchToken = TokenFetchCoroutine(client, params),
        processPayment = PaymentProcessCoroutine(client, params, scopeHolder)
    )

    val content = result.response
    val error = result.state
    // A success body publishes the token. A failing code publishes the error body or a generic
    // error. Any other response counts as a generic error.
    val state = if (content != null) {
        if (content.isContentSuccess()) {
            val body = content.content as PaymentTokenResponseBody
            PayTokenResult(SuccessState(body, retriedWithoutBnpl))
        } else if (content.code.success().not()) {
            // No state is set here, and the reissued request reports its own result. Its body has
            // BNPL off, so this branch cannot run again for it.
            if (params.paymentTokenWithOrderIdRequestBody.isBnplEnabled) {
                retriedWithoutBnpl = true
                // Retry the request once with BNPL switched off
                val newParams = params.copy(paymentTokenWithOrderIdRequestBody = params.paymentTokenWithOrderIdRequestBody.copy(isBnplEnabled = false))
                client.requestPaymentToken(newParams, scopeHolder, isBnplEnabled = false)
                return result
            }
            if (content.errorResponse != null) {
                PayTokenResult(ErrorState(content.errorResponse))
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
    client.income.setIncome(state)
    return result
}
