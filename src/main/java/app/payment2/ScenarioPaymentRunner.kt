/*
 * Picks manual payment when the session holds a secondary request, otherwise automatic payment.
 * Then it calls the matching PaymentManager function with the payment id as card id and the token.
 */
package app.payment2

import app.core.PaymentManager
import spay.sdk.domain.model.Scenarios

/**
 * @param [manager] an instance of [PaymentManager].
 * @param [paymentId] an instance of [String].
 * @param [token] an instance of [String]
 */
internal class ScenarioPaymentRunner(
    private val manager: PaymentManager,
    private val paymentId: String,
    private val token: String,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException if the session is not a SessionStore.
        val scenarios =
            if ((manager.session as SessionStore).secondaryRequest != null)
                Scenarios.ManualPayScenario
            else Scenarios.AutoPayScenario
        // There is no else branch: scenarios can only hold one of the two values tested below.
        when {
            (scenarios == Scenarios.ManualPayScenario) -> {
                PaymentManager.manualPay(
                    manager = manager,
                    cardId = paymentId,
                    token = token
                )
            }

            (scenarios == Scenarios.AutoPayScenario) -> {
                PaymentManager.autoPay(
                    manager = manager,
                    cardId = paymentId,
                    token = token
                )
            }
        }
    }
}
