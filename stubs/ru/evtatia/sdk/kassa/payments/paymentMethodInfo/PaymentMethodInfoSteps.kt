// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): the payment method info loader, saver and updater.
package ru.evtatia.sdk.kassa.payments.paymentMethodInfo

interface PaymentMethodInfoLoader {
    suspend fun load(input: Any?): Any?
}

interface PaymentMethodInfoSaver {
    suspend fun save(input: Any?): Any?
}

interface PaymentMethodInfoUpdater {
    suspend fun update(input: Any?): Any?
}
