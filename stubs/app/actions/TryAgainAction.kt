// Stand-in for the SberPay card SDK (spay.sdk, not served): the retry action under the name the try-again sheet uses (the same class as actions.RetryAction).
package app.actions

typealias TryAgainAction = actions.RetryAction
