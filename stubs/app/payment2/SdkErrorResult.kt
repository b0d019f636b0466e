// Stand-in for the SberPay card SDK (spay.sdk, not served): a generic error result (no response, an
// unsuccessful response, a missing result or missing data); reason says which.
package app.payment2

data class SdkErrorResult(val reason: String) : PaymentResultBase() {
    constructor(type: ErrorType) : this(type.name)
}
