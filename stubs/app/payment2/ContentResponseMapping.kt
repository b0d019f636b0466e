// Stand-in for the SberPay card SDK (spay.sdk, not served): its mapping of a Retrofit response to a content response.
package app.payment2

import com.google.gson.Gson
import retrofit2.Response
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SPayApiError

/** The HTTP code with the body on success, or the error body read as an SPayApiError otherwise. */
fun <T> Response<T>.toContentResponse(): ContentResponse<T> =
    if (isSuccessful) {
        ContentResponse(code = code(), content = body())
    } else {
        val error = errorBody()?.string()?.takeIf { it.isNotBlank() }?.let { Gson().fromJson(it, SPayApiError::class.java) }
        ContentResponse(code = code(), errorResponse = error)
    }
