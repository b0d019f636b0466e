/*
 * Retrofit service whose fetch takes a full URL and returns raw content.
 */
package app.payment2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface PaymentApi2 {
    @GET
    suspend fun fetch(@Url url: String): Response<RemoteContent>
}
