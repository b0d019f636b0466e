// Stand-in for the SberPay card SDK (spay.sdk, not served): how a payment goes on once the cards are known.
package spay.sdk.domain.model

sealed class Scenarios {
    /** The SDK pays with the card the user picks. */
    object ManualPayScenario : Scenarios()

    /** The SDK pays with the priority card. */
    object AutoPayScenario : Scenarios()
}
