// Stand-in for the SberPay card SDK (spay.sdk, not served): the response types its Retrofit API names, which are
// the SDK's response bodies.
package app.payment2

import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.PaymentOrderResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentTokenResponseBody
import spay.sdk.domain.model.response.SessionIdResponseBody

typealias ListOfCardsResponse = ListOfCardsResponseBody
typealias PaymentTokenResponse = PaymentTokenResponseBody
typealias SessionIdResponse = SessionIdResponseBody
typealias PaymentOrderResponse = PaymentOrderResponseBody
typealias PaymentPlanBnplResponse = PaymentPlanBnplResponseBody
