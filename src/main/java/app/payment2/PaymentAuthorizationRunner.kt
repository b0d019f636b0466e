/*
 * Runs one payment-token attempt: it shows a loading state, requests content with a request lambda
 * and a PaymentTokenLoader, then turns the response into the view model's next income state. The
 * view model's bnplFailed flag is written by the failure branch and read when a Success is built.
 */
package app.payment2

import com.dorlavan.remdoalarm.R
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.core.PaymentViewModel
import app.core.defaultResult
import app.core.unknownResult
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.PaymentTokenResponseBody
import spay.sdk.domain.model.response.success

/**
 * @param [viewModel] an instance of [PaymentViewModel].
 * @param [request] an instance of [PaymentRequest2].
 * @param [coroutineScope] an instance of [CoroutineScopeHolder].
 */
internal class PaymentAuthorizationRunner(
    private val viewModel: PaymentViewModel,
    private val request: PaymentRequest2,
    private val coroutineScope: CoroutineScopeHolder,
) {
    suspend fun invoke() {
        val income = viewModel.income
        income.setIncome(
            Loading(
                loadingStatus = LoadingStatus(
                    text = ResourceItem(R.string.spay_bottom_sheet_perform_payment, emptyList<Any>()),
                    tag = "PaymentLoading"
                )
            )
        )
        // The request lambda casts its result to ContentResponse and throws on anything else.
        val result = viewModel.contentRequest.requestContent(
            { RequestSuspendLambda(viewModel, request)() as ContentResponse<*> },
            PaymentTokenLoader(
                viewModel = viewModel,
                request = request,
                coroutineScope = coroutineScope
            )
        )
        val response = result.response
        when {
            response == null -> {
                // With no response, a BNPL result from the call takes priority over the default
                // result.
                viewModel.income.setIncome(result.bnplResult ?: defaultResult())
            }

            response.isContentSuccess() -> {
                // The !! and the cast throw if successful content is missing or is not a
                // PaymentTokenResponseBody.
                val paymentToken = response.content!! as PaymentTokenResponseBody

                viewModel.income.setIncome(
                    PayTokenResult(
                        Success(
                            paymentTokenResponseBody = paymentToken,
                            isBnplFailed = viewModel.bnplFailed
                        )
                    )
                )
            }

            success(code = response.code) -> {
                viewModel.income.setIncome(unknownResult())
            }

            // Called only after the branches above fail; when it returns true, no income is set
            // here and only bnplFailed is raised.
            PaymentViewModel.handlePaymentFailure(
                viewModel,
                request,
                coroutineScope
            ) -> {
                viewModel.bnplFailed = true
            }

            else -> {
                // An error body becomes an Error result; without one the state falls back to
                // unknownResult.
                viewModel.income.setIncome(
                    response.errorResponse?.let { errorResponse ->
                        PayTokenResult(Error(errorResponse))
                    } ?: unknownResult()
                )
            }
        }
    }
}
