// Stand-in for the SberPay card SDK (spay.sdk, not served): the order-screen data response.
package spay.sdk.domain.model.response

class OrderScreenDataResponse(
    val listOfCardsResponseBody: ListOfCardsResponseBody?,
    val paymentPlanBnplResponseBody: PaymentPlanBnplResponseBody?,
)
