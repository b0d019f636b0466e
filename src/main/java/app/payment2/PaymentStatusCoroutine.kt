/*
 * Shows a loading state, then works out the session status and publishes it to the view model's
 * storage. If there is no session id or the state flow holds no value, it skips the request.
 * Otherwise it requests content through the listener using the token and payment steps, and maps
 * the response to a status.
 */
package app.payment2

import com.dorlavan.remdoalarm.R
import app.utils.ErrorResults
import kotlinx.coroutines.delay
import spay.sdk.SPaySdkApp
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class PaymentStatusCoroutine(
    private val viewModel: SPayResultHandler,
    private val paymentRequest: PaymentRequest3,
    private val scope: kotlin.coroutines.CoroutineContext,
)  {
    suspend operator fun invoke() {
        val result = TypefaceStyleA.instance
        val dataContract = viewModel.sPayDataContract as SessionStore

        // "-1" stands for a missing session id
        val sessionId = (dataContract.mainContent?.content as SessionIdResponseBody?)?.sessionId ?: "-1"
        val isSessionIdPresent = sessionId != "-1" && dataContract.stateFlow.value != null

        // A present session gets the common loading title. Otherwise the configured bank name is
        // shown, empty when no config is available.
        val loadingStatus = if (isSessionIdPresent) {
            val text = ResourceItem(R.string.spay_screen_title, emptyList<Any>())
            LoadingStatus(text, "CommonLoading")
        } else {
            val text = SPaySdkApp.instance.config?.bankConfig()?.name().orEmpty()
            LoadingStatus(TextItem(text), "TransitionToBankLoading")
        }
        viewModel.sPayStorage.setIncome(Loading(loadingStatus))

        val currentSessionId = (dataContract.mainContent?.content as SessionIdResponseBody?)?.sessionId ?: "-1"
        if (currentSessionId == "-1" || dataContract.stateFlow.value == null) {
            // Waits 500 ms, publishes the default status and calls resetByType(4), then returns
            // without making any request.
            delay(500)
            viewModel.sPayStorage.setIncome(SessionStatusResult(result))
            dataContract.resetByType(4)
            return
        }

        // The listener must be set by now, because the non-null assertion throws otherwise.
        val response = viewModel.listener!!.requestContent(
            fetchTokenCoroutine(viewModel, paymentRequest),
            processPaymentCoroutine(viewModel, paymentRequest, scope)
        )
        val responseContent = response.response
        val status: PaymentResultBase
        if (responseContent != null) {
            status = if (responseContent.isSuccess) {
                val content = dataContract.secondaryContent
                    ?.content as ListOfCardsResponseBody?
                val paymentTools = content?.paymentToolInfo
                // Example: a successful response whose secondary content lists two payment tools
                // gives the TypefaceStyleB status. Null or empty tools, or an unsuccessful
                // response, give the default status.
                if (paymentTools.isNullOrEmpty()) {
                    SessionStatusResult(result)
                } else {
                    SessionStatusResult(TypefaceStyleB.instance)
                }
            } else {
                SessionStatusResult(result)
            }
        } else {
            status = response.failure ?: ErrorResults.defaultError()
        }
        viewModel.sPayStorage.setIncome(status)
    }
}
