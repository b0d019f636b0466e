// Stand-in for the SberPay card SDK (spay.sdk, not served): why a payment step could not start.
package app.payment2

enum class ErrorType {
    MISSING_DATA,
}
