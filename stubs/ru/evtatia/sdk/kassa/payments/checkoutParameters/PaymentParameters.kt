// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): what the checkout
// screen is opened with.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class PaymentParameters(
    val amount: Amount,
    val title: String,
    val subtitle: String,
    val clientApplicationKey: String,
    val shopId: String,
    val savePaymentMethod: SavePaymentMethod,
    val paymentMethodTypes: Set<PaymentMethodType>,
    val authCenterClientId: String?,
    val customReturnUrl: String?,
    val userPhoneNumber: String?,
    val gatewayId: String?,
    val customerId: String?,
)
