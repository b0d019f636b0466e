// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's payment repository, the API calls as
// content responses.
package app.payment2

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody
import spay.sdk.domain.model.response.ContentResponse

interface PaymentRepository {
    suspend fun getPaymentConfig(orderId: String?): ContentResponse<*>
    suspend fun paymentTokenWithOrderId(orderId: String?, body: PaymentTokenWithOrderIdRequestBody): ContentResponse<*>
    suspend fun paymentTokenWithPurchase(orderId: String?, body: PaymentTokenWithPurchaseRequestBody): ContentResponse<*>
    suspend fun sessionIdWithOrderId(orderId: String?, body: SessionIdWithOrderIdRequestBody): ContentResponse<*>
    suspend fun createPaymentOrder(orderId: String?, body: PaymentOrderRequestBody): ContentResponse<*>
    suspend fun bnplPaymentPlan(orderId: String?, body: PaymentBnplPlanRequestBody): ContentResponse<*>
    suspend fun listCardsWithOrderId(orderId: String?, body: ListOfCardsWithOrderIdRequestBody): ContentResponse<*>
    suspend fun listCardsWithPurchase(orderId: String?, body: ListOfCardsWithPurchaseRequestBody): ContentResponse<*>
    suspend fun sessionIdWithPurchase(orderId: String?, body: SessionIdWithPurchaseRequestBody): ContentResponse<*>
}
