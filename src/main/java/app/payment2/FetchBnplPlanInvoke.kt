/*
 * Wraps a payment plan request as a suspend function that returns the repository's response for
 * the authorization and body in params.
 */
package app.payment2

class FetchBnplPlanInvoke(
    val interactor: SPayDependencies,
    val params: GetPaymentPlanBnplParams,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = interactor.sPayRepository.bnplPaymentPlan(
        params.authorization,
        params.paymentPlanBnplRequestBody
    )
}
