// Stand-in for the checkout SDK's DI (YooKassa-style, ru.evtatia.sdk.kassa.payments) that app.payment.paymentServiceFactory ids 1-8 build; only what that factory calls.
package app.data

class LocalDataRepository(val localData: LocalData)
