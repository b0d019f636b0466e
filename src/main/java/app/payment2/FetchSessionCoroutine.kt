/*
 * Requests a session id by order through the payment API, using the stored authorization and body.
 */
package app.payment2

internal class FetchSessionCoroutine(
    private val repository: PaymentFlowCollector,
    private val sessionParams: SessionParams,
) {
    suspend operator fun invoke() = repository.paymentApi.sessionIdWithOrderId(
        sessionParams.authorization,
        sessionParams.body
    )
}
