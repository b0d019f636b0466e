/*
 * Declares the Retrofit endpoints of the payment backend as suspend functions returning raw
 * Response wrappers, so callers must inspect the status code and body themselves. Every endpoint
 * except the remote config fetch takes the Authorization header value as a plain string parameter.
 * The listCards, paymentToken and sessionId paths are each declared twice, one version taking a
 * purchase-based body and one taking an order-id-based body, and only the body type decides which
 * JSON the server receives.
 */
package app.payment2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import spay.sdk.RemoteConfig
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody

internal interface PaymentApi {
    /**
     * The only endpoint that sends no header, query or body.
     */
    @GET("remoteConfigAndroid")
    suspend fun getRemoteConfig(): Response<RemoteConfig>

    /**
     * A GET with sessionId in the query string; the response type is Unit, so the caller learns
     * the outcome from the HTTP status alone.
     */
    @GET("sessionStatus")
    suspend fun getSessionStatus(
        @Header("Authorization") authorization: String,
        @Query("sessionId") sessionId: String
    ): Response<Unit>

    /**
     * Both listCards versions share the path and response type, so switching between them changes
     * only the serialized request body.
     */
    @POST("listCards")
    suspend fun listCardsWithPurchase(
        @Header("Authorization") authorization: String,
        @Body listOfCardsWithPurchaseRequestBody: ListOfCardsWithPurchaseRequestBody
    ): Response<ListOfCardsResponse>

    @POST("listCards")
    suspend fun listCardsWithOrderId(
        @Header("Authorization") authorization: String,
        @Body listOfCardsWithOrderIdRequestBody: ListOfCardsWithOrderIdRequestBody
    ): Response<ListOfCardsResponse>

    @POST("paymentToken")
    suspend fun createPaymentTokenWithPurchase(
        @Header("Authorization") authorization: String,
        @Body paymentTokenWithPurchaseRequestBody: PaymentTokenWithPurchaseRequestBody
    ): Response<PaymentTokenResponse>

    @POST("paymentToken")
    suspend fun createPaymentTokenWithOrderId(
        @Header("Authorization") authorization: String,
        @Body paymentTokenWithOrderIdRequestBody: PaymentTokenWithOrderIdRequestBody
    ): Response<PaymentTokenResponse>

    @POST("sessionId")
    suspend fun createSessionIdWithPurchase(
        @Header("Authorization") authorization: String,
        @Body sessionIdWithPurchaseRequestBody: SessionIdWithPurchaseRequestBody
    ): Response<SessionIdResponse>

    @POST("sessionId")
    suspend fun createSessionIdWithOrderId(
        @Header("Authorization") authorization: String,
        @Body sessionIdWithOrderIdRequestBody: SessionIdWithOrderIdRequestBody
    ): Response<SessionIdResponse>

    /**
     * Returns the created order wrapped in Response; a non-success status does not throw, it must
     * be checked by the caller.
     */
    @POST("paymentOrder")
    suspend fun createPaymentOrder(
        @Header("Authorization") authorization: String,
        @Body paymentOrderRequestBody: PaymentOrderRequestBody
    ): Response<PaymentOrderResponse>

    @POST("paymentPlanBnpl")
    suspend fun createPaymentBnplPlan(
        @Header("Authorization") authorization: String,
        @Body paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody
    ): Response<PaymentPlanBnplResponse>

}
