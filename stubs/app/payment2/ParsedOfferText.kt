// Stand-in for the SberPay card SDK (spay.sdk, not served): the parsed offer text (the tree's ParsedStringData: text, links, link ranges).
package app.payment2

internal typealias ParsedOfferText = ParsedStringData
