// Stand-in for the SberPay card SDK (spay.sdk, not served): the merchant of the order screen (logo address and name).
package app.payment2

class MerchantInfoState(val logoUrl: String?, val name: ListItem)
