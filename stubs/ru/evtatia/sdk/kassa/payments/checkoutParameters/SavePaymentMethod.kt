// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): whether the payment
// method is kept for later payments.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

enum class SavePaymentMethod { ON, OFF, USER_SELECTS }
