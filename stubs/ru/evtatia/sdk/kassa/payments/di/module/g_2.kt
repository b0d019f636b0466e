// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the checkout's main DI module: context, payment and test parameters, config repository.
package ru.evtatia.sdk.kassa.payments.di.module

class g_2(
    val context: android.content.Context,
    val paymentParameters: ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters,
    val testParameters: ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters,
    val configRepository: ru.evtatia.sdk.kassa.payments.config.c_2,
)
