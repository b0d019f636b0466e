/*
 * Picks a payment scenario from the session and starts loading cards for that scenario's flow on
 * the IO dispatcher. A blank or absent token, or a missing flow for the chosen scenario, is
 * reported to the event sink as a missing-data error and nothing is loaded.
 */
package app.payment2

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.Scenarios

class ScenarioHandler(
    sPayRepository: PaymentApi3,
    val state: PaymentCallback,
    val eventSink: IncomeHolder,
    val payInteractor: CardListLoader
) : S2.h0_2(0) {

    suspend fun handleScenario() {
        // state must be a SessionStore; the cast throws ClassCastException otherwise.
        val session = state as SessionStore
        // A null primary request or a null field becomes an empty string, so both count as blank
        // below.
        val paymentTokenSpay = session.primaryRequest?.b.orEmpty()
        if (paymentTokenSpay.isBlank()) {
            eventSink.setIncome(SdkErrorResult(ErrorType.MISSING_DATA))
            return
        }
        // A present secondary request selects manual pay even when a primary request also exists.
        val scenario = if (session.secondaryRequest != null) Scenarios.ManualPayScenario
        else Scenarios.AutoPayScenario
        when (scenario) {
            Scenarios.AutoPayScenario -> {
                val primaryFlow = session.primaryFlow
                if (primaryFlow == null) {
                    eventSink.setIncome(SdkErrorResult(ErrorType.MISSING_DATA))
                    return
                }
                payInteractor.fetchCards(primaryFlow, Dispatchers.IO)
            }
            Scenarios.ManualPayScenario -> {
                val secondaryFlow = session.secondaryFlow
                if (secondaryFlow == null) {
                    eventSink.setIncome(SdkErrorResult(ErrorType.MISSING_DATA))
                    return
                } else {
                    payInteractor.fetchCards(secondaryFlow, Dispatchers.IO)
                }
            }
            else -> Unit
        }
    }
}
