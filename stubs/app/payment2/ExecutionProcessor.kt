// Stand-in for the SberPay card SDK (spay.sdk, not served): a processor holding the current countdown value.
package app.payment2

class ExecutionProcessor {
    var currentValue: Long = 0
}
