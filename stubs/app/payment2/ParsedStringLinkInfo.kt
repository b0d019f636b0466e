// Stand-in for the SberPay card SDK (spay.sdk, not served): a link found in the SDK's offer text (its URL).
package app.payment2

typealias ParsedStringLinkInfo = String
