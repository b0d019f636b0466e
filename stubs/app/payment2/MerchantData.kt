// Stand-in for the SberPay card SDK (spay.sdk, not served): the merchant header data (name and logo address).
package app.payment2

class MerchantData(val merchantText: TextItem, val logoUrl: String?)
