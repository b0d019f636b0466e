// Stand-in for the SberPay card SDK (spay.sdk, not served): a link range in the offer text (the range type SubstringIndexes of the tree).
package app.payment2

typealias TextRange = SubstringIndexes
