// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): maps a non-successful HTTP response to an error.
package ru.evtatia.sdk.kassa.payments.api.failures

import retrofit2.Response

class a_2 {
    fun a(response: Response<*>): Throwable = IllegalStateException("HTTP " + response.code() + " " + response.message())
}
