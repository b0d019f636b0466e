// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): reads an API error
// body into an error with the body's text, through the given JSON mapper.
package ru.evtatia.sdk.kassa.payments.api.failures

import com.google.gson.Gson
import com.google.gson.JsonObject

class b_2(private val mapper: Gson) {
    fun a(body: String): Throwable {
        val description = runCatching { mapper.fromJson(body, JsonObject::class.java)?.get("description")?.asString }.getOrNull()
        return IllegalStateException(description ?: body)
    }
}
