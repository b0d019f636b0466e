// Stand-in for the SberPay card SDK (spay.sdk, not served): the user header data (greeting and icon), the same as the tree's ClientData.
package app.payment2

internal typealias UserData = ClientData
