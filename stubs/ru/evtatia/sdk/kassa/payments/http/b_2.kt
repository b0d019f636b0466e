// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the client-key interceptor of the short client (same credentials as c_2).
package ru.evtatia.sdk.kassa.payments.http

class b_2(clientApplicationKey: String) : okhttp3.Interceptor by c_2(clientApplicationKey)
