// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): an interceptor of the checkout's client; it adds nothing here and passes the request on.
package ru.evtatia.sdk.kassa.payments.http

class g_2 : okhttp3.Interceptor by f_2()
