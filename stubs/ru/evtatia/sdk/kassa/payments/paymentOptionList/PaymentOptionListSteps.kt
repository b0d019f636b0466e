// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): the payment option list loader, saver, stepper, amount processor and service.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

interface PaymentOptionListLoader {
    suspend fun load(): Any?
}

interface PaymentOptionListSaver {
    suspend fun save(first: Any?, second: Any?): Any?
}

interface PaymentOptionListStepper {
    suspend fun step(first: Any?, second: Any?): Any?
}

interface PaymentOptionListAmountProcessor {
    suspend fun process(first: Any?, second: Any?): Any?
}

interface PaymentOptionListService {
    suspend fun load(first: Any?, second: Any?): Any?
}
