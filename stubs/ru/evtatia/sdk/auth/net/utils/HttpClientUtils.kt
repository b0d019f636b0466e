// Stand-in for the checkout SDK's auth HTTP helpers (ru.evtatia.sdk.auth, not served): a, its hostname check,
// accepts a host only when the TLS session was opened to that same host.
@file:JvmName("HttpClientUtilsKt")
package ru.evtatia.sdk.auth.net.utils

import javax.net.ssl.SSLSession

fun a(host: String?, session: SSLSession?): Boolean =
    host != null && session != null && host.equals(session.peerHost, ignoreCase = true)
