/*
 * Sends one request through the API's service with the stored id and payload, returning its
 * untyped result.
 */
package app.payment2

import api.PaymentApi

class RequestSuspendLambda(
  private val api: PaymentApi,
  private val params: RequestParams,
) : suspend () -> Any? {
  override suspend fun invoke(): Any? {
    val service = api.service
    val params = this.params
    return service.request(params.id, params.payload)
  }
}
