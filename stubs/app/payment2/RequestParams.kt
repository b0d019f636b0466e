// Stand-in for the SberPay card SDK (spay.sdk, not served): the params of a request sent through api.PaymentApi.
package app.payment2

interface RequestParams {
    val id: String
    val payload: Any?
}
