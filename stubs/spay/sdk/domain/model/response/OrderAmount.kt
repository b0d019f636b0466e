// Stand-in for the SberPay card SDK (spay.sdk, not served): the order amount of a response.
package spay.sdk.domain.model.response

class OrderAmount(val currency: String?)
