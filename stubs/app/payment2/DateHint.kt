// Stand-in for the SberPay card SDK (spay.sdk, not served): a substring range in the SDK's offer text (the range type SubstringIndexes of the tree).
package app.payment2

typealias DateHint = SubstringIndexes
