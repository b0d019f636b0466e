/*
 * Sends payment requests through the API and keeps successful session, card-list and BNPL-plan
 * responses in three slots of the shared session store. The session, card-list and plan methods
 * return whatever their slot holds, without comparing orderId or body, and go to the network only
 * when it is empty. Token and order creation are never cached. getPaymentConfig reads its session
 * id from the cached session.
 */
package app.payment2

import logging.Logger
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class PaymentRepositoryImpl(
    @JvmField val api: PaymentApi,
    @JvmField val cache: SessionStore,
) : PaymentRepository {

    /**
     * Checks the session status on the server and returns only the HTTP code, dropping any body.
     */
    override suspend fun getPaymentConfig(orderId: String?): ContentResponse<*> {
        val sessionId: String

        // The order id falls back from the argument to the cached primary request, then to an
        // empty string, and is sent as the authorization value.
        val id = orderId
            ?: cache.primaryRequest?.orderId
            ?: ""

        val content = cache.mainContent?.content as SessionIdResponseBody?

        // "-1" is sent when no cached session id is available
        sessionId = content?.sessionId ?: "-1"

        val result = api.getSessionStatus(
            authorization = id,
            sessionId = sessionId,
        )

        // On any non-2xx HTTP status the store is reset for type 4 before the code is returned.
        if (result.raw().isSuccessful.not()) cache.resetByType(4)

        return ContentResponse(
            responseCode = result.raw().code,
        )
    }

    /**
     * A null orderId becomes an empty string here and in every API call below.
     */
    override suspend fun paymentTokenWithOrderId(
        orderId: String?,
        body: PaymentTokenWithOrderIdRequestBody,
    ) = api.createPaymentTokenWithOrderId(orderId.orEmpty(), body).toContentResponse()

    override suspend fun paymentTokenWithPurchase(
        orderId: String?,
        body: PaymentTokenWithPurchaseRequestBody,
    ) = api.createPaymentTokenWithPurchase(orderId.orEmpty(), body).toContentResponse()

    override suspend fun sessionIdWithOrderId(
        orderId: String?,
        body: SessionIdWithOrderIdRequestBody,
    ): ContentResponse<*> {
        cache.mainContent?.let {
            Logger.d("Используем кэшированные данные")
            return it
        }

        Logger.d("Кэшированные данные отсутствуют. Обращение в сеть.")

        val response = api.createSessionIdWithOrderId(orderId.orEmpty(), body).toContentResponse()
        // Only responses passing isContentSuccess are stored, so an error response is returned
        // once and the next call goes to the network again.
        if (response.isContentSuccess()) cache.mainContent = response
        return response
    }

    override suspend fun createPaymentOrder(
        orderId: String?,
        body: PaymentOrderRequestBody
    ) = api.createPaymentOrder(orderId.orEmpty(), body).toContentResponse()

    /**
     * A cached plan is returned even if orderId or body differ, until tertiaryContent is emptied.
     */
    override suspend fun bnplPaymentPlan(
        orderId: String?,
        body: PaymentBnplPlanRequestBody
    ): ContentResponse<*> {
        cache.tertiaryContent?.let {
            Logger.d("Используем кэшированные данные")
            return it
        }

        Logger.d("Кэшированные данные отсутствуют. Обращение в сеть.")

        val response = api.createPaymentBnplPlan(orderId.orEmpty(), body).toContentResponse()
        if (response.isContentSuccess()) cache.tertiaryContent = response
        return response
    }

    /**
     * Shares secondaryContent with listCardsWithPurchase, so a list fetched by either method is
     * returned by both.
     */
    override suspend fun listCardsWithOrderId(
        orderId: String?,
        body: ListOfCardsWithOrderIdRequestBody
    ): ContentResponse<*> {
        cache.secondaryContent?.let {
            Logger.d("Используем кэшированные данные")
            return it
        }

        Logger.d("Кэшированные данные отсутствуют. Обращение в сеть.")

        val response = api.listCardsWithOrderId(orderId.orEmpty(), body).toContentResponse()
        if (response.isContentSuccess()) cache.secondaryContent = response
        return response
    }

    override suspend fun listCardsWithPurchase(
        orderId: String?,
        body: ListOfCardsWithPurchaseRequestBody,
    ): ContentResponse<*> {
        cache.secondaryContent?.let {
            Logger.d("Используем кэшированные данные")
            return it
        }

        Logger.d("Кэшированные данные отсутствуют. Обращение в сеть.")

        val response = api.listCardsWithPurchase(orderId.orEmpty(), body).toContentResponse()
        if (response.isContentSuccess()) cache.secondaryContent = response
        return response
    }

    /**
     * Shares mainContent with sessionIdWithOrderId, so a session created by one is returned by the
     * other and supplies getPaymentConfig's session id.
     */
    override suspend fun sessionIdWithPurchase(
        orderId: String?,
        body: SessionIdWithPurchaseRequestBody,
    ): ContentResponse<*> {
        cache.mainContent?.let {
            Logger.d("Используем кэшированные данные")
            return it
        }

        Logger.d("Кэшированные данные отсутствуют. Обращение в сеть.")

        val response = api.createSessionIdWithPurchase(orderId.orEmpty(), body).toContentResponse()
        if (response.isContentSuccess()) cache.mainContent = response
        return response
    }
}
