// Stand-in for the SberPay card SDK (spay.sdk, not served): the kinds of a screen state the SDK switches on.
package app.payment2

enum class StateKind { LOADING, CONTENT, ERROR }
