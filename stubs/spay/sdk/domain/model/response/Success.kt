// Stand-in for the SberPay card SDK (spay.sdk, not served): its check of an HTTP code for success.
@file:JvmName("SuccessKt")
package spay.sdk.domain.model.response

/** True for a 2xx HTTP code. */
fun success(code: Int): Boolean = code in 200..299

@JvmName("isSuccessCode")
fun Int.success(): Boolean = success(this)
