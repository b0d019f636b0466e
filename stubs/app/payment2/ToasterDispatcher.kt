// Stand-in for the SberPay card SDK (spay.sdk, not served): a one-shot screen event wrapper (the tree's ConsumableValue).
package app.payment2

typealias ToasterDispatcher<T> = ConsumableValue<T>
