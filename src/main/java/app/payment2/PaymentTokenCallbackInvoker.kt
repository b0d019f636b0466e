package app.payment2

import spay.sdk.api.PaymentTokenResult
import spay.sdk.view.SPayButton

// Вызывает колбек успешной оплаты с полученным платёжным токеном
internal fun PaymentTokenCallbackInvoker(resultHolder: com.bumptech.glide.c_2): () -> Unit = {
    SPayButton.paymentTokenCallback?.invoke(
        PaymentTokenResult.Success((resultHolder as Success).paymentTokenResponseBody.paymentToken),
    )
}
