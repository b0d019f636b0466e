// Stand-in for the checkout SDK's DI (YooKassa-style, ru.evtatia.sdk.kassa.payments) that app.payment.paymentServiceFactory ids 1-8 build; only what that factory calls.
package ru.evtatia.sdk.kassa.payments.tmx

/** The module factory id 5 takes as its source (the first commit casts it as com.google.gson.internal.e_2). */
class b_2
