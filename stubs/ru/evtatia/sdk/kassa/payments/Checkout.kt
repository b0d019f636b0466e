// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): its entry points. No
// checkout screen exists here: the tokenize intent only carries the parameters, and a result
// intent carries the payment token under EXTRA_PAYMENT_TOKEN.
package ru.evtatia.sdk.kassa.payments

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

object Checkout {
    const val ACTION_TOKENIZE = "ru.evtatia.sdk.kassa.payments.action.TOKENIZE"
    const val EXTRA_PAYMENT_TOKEN = "ru.evtatia.sdk.kassa.payments.extra.PAYMENT_TOKEN"
    const val EXTRA_PAYMENT_METHOD_TYPE = "ru.evtatia.sdk.kassa.payments.extra.PAYMENT_METHOD_TYPE"

    class TokenizationResult(val paymentToken: String, val paymentMethodType: PaymentMethodType)

    @JvmStatic
    fun createTokenizeIntent(context: Context, paymentParameters: PaymentParameters, testParameters: TestParameters): Intent =
        Intent(ACTION_TOKENIZE)
            .setPackage(context.packageName)
            .putExtra("shopId", paymentParameters.shopId)
            .putExtra("amount", paymentParameters.amount.value.toPlainString())
            .putExtra("currency", paymentParameters.amount.currency.currencyCode)

    @JvmStatic
    fun createTokenizationResult(data: Intent): TokenizationResult =
        TokenizationResult(
            data.getStringExtra(EXTRA_PAYMENT_TOKEN)!!,
            PaymentMethodType.valueOf(data.getStringExtra(EXTRA_PAYMENT_METHOD_TYPE) ?: PaymentMethodType.BANK_CARD.name)
        )
}
