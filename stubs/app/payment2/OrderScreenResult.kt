// Stand-in for the SberPay card SDK (spay.sdk, not served): the loaded cards of the order screen.
package app.payment2

import spay.sdk.domain.model.response.ListOfCardsResponseBody

open class OrderScreenResult(@JvmField val data: ListOfCardsResponseBody?) : PaymentResultBase()
