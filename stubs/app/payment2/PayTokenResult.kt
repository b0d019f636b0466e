// Stand-in for the SberPay card SDK (spay.sdk, not served): the published result of a payment-token request
// (a Success with the token or an Error with the API's error body).
package app.payment2

import com.bumptech.glide.c_2

data class PayTokenResult(val result: c_2) : PaymentResultBase()
