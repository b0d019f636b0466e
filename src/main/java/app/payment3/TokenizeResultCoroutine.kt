package app.payment3

import androidx.activity.result.ActivityResult
import ru.evtatia.sdk.kassa.payments.Checkout

/**
 * Reads the payment token from the checkout result and requests the payment.
 */
internal suspend fun YooKassaPaymentHandler.tokenizeResult(result: ActivityResult) {
    // Requires data in the result. A result without data throws here.
    val token = Checkout.createTokenizationResult(result.data!!).paymentToken
    requestPayment(token)
}
