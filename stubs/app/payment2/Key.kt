// Stand-in for the SberPay card SDK (spay.sdk, not served): the argument keys of the one-time-code sheet.
package app.payment2

object Key {
    const val OTP_PHONE_NUMBER_KEY = "OTP_PHONE_NUMBER_KEY"
    const val OTP_ORDER_UUID_KEY = "OTP_ORDER_UUID_KEY"
}
