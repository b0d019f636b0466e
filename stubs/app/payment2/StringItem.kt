// Stand-in for the SberPay card SDK (spay.sdk, not served): a plain-text list item, which is the tree's TextItem.
package app.payment2

typealias StringItem = TextItem
