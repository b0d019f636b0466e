// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the provider of the custom API host (b: the host, null or empty for the default).
package ru.evtatia.sdk.kassa.payments.http

class a_2(private val host: String? = null) {
    fun b(): String? = host
}
