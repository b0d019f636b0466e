/*
 * Runs a suspending request and wraps the outcome in a PaymentResult. A 404 becomes an
 * ApiErrorResult, an unknown host becomes NoInternetConnectionError carrying caller, a socket
 * timeout becomes TimeoutError, and any other Exception becomes a generic error.
 */
package app.payment2

import app.utils.ErrorUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import spay.sdk.domain.model.response.ContentResponse

class ContentRequestUseCase {

    suspend fun requestContent(
        request: suspend () -> ContentResponse<*>,
        caller: (suspend () -> Unit)?,
    ): PaymentResult {
        return try {
            val response = request()
            if (response.code == 404) {
                // If a 404 has no errorResponse, the null assertion throws inside the try, so the
                // Exception catch returns a generic error.
                PaymentResult(data = null, error = ApiErrorResult(response.errorResponse!!))
            } else {
                PaymentResult(data = response)
            }
        } catch (ex: UnknownHostException) {
            PaymentResult(error = NoInternetConnectionError(caller))
        } catch (ex: SocketTimeoutException) {
            PaymentResult(error = TimeoutError())
        } catch (ex: Exception) {
            PaymentResult(null, error = ErrorUtils.genericError())
        }
    }
}
