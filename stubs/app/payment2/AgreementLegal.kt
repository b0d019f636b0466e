// Stand-in for the SberPay card SDK (spay.sdk, not served): an agreement link of the SDK (its URL as found in the offer text).
package app.payment2

typealias AgreementLegal = String?
