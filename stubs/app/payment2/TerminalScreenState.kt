// Stand-in for the SberPay card SDK (spay.sdk, not served): the state of the SDK's terminal sheet.
package app.payment2

enum class TerminalScreenState { PROCESSING, SUCCESS, FAILURE }
