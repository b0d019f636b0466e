// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the tokens-storage interceptor of the short client (as e_2).
package ru.evtatia.sdk.kassa.payments.http

class d_2(tokensStorage: ru.evtatia.sdk.kassa.payments.secure.h_2) : okhttp3.Interceptor by e_2(tokensStorage)
