/*
 * Builds a payment order request from the payment model and the session store and emits it to the
 * repository's retry handler, with the session store's loading launcher.
 */
package app.payment2

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.PaymentModel
import spay.sdk.domain.model.request.PaymentOrderRequestBody

internal class PaymentOrderCreator(
    private val repository: OrderViewModel,
    private val paymentModel: PaymentModel,
) {

    suspend fun execute() {
        repository.apply {
            // The device IP is fetched before the request body is built
            val deviceInfo = mapOf("ip" to withContext(Dispatchers.IO) { ipProvider.getIpAddress() })
            // orderId prefers sessionStore.message and falls back to paymentModel.orderId when it
            // is null; the request id is a random UUID with its dashes removed, leaving 32 hex
            // characters.
            getPaymentOrderRetryHandler.emit(
                value = GetPaymentOrderParams(
                    authorization = paymentModel.authorization,
                    paymentOrderRequestBody = PaymentOrderRequestBody(
                        id = UUID.randomUUID().toString().replace("-", ""),
                        merchantLogin = paymentModel.merchantLogin,
                        orderId = sessionStore.message ?: paymentModel.orderId,
                        paymentToken = paymentModel.paymentToken,
                        deviceInfo = deviceInfo
                    )
                ),
                launcher = sessionStore.loading
            )
        }
    }

}
