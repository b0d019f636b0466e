// Stand-in for the card-payment SDK's API holder (spay.sdk, not served; the code names api.PaymentApi): what
// holds a request service; service.request sends one request by id with its payload.
package api

interface PaymentApi {
    val service: Service

    fun interface Service {
        suspend fun request(id: String, payload: Any?): Any?
    }
}
