// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the interceptor over the tokens storage; it adds nothing here and passes the request on.
package ru.evtatia.sdk.kassa.payments.http

class e_2(val tokensStorage: ru.evtatia.sdk.kassa.payments.secure.h_2) : okhttp3.Interceptor by f_2()
