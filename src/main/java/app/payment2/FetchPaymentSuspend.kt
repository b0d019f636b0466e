/*
 * Defers a sessionIdWithPurchase call with the stored authorization and body, and returns its
 * result untyped.
 */
package app.payment2

internal class FetchPaymentSuspend(
    private val service: RequestPipeline,
    private val params: GetSessionIdWithPurchaseUseCaseRequestParams
) {

    suspend fun invoke(): Any? =
        service.dispatcher.sessionIdWithPurchase(params.authorization, params.sessionIdWithPurchaseRequestBody)
}
