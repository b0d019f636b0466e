// Stand-in for the SberPay card SDK (spay.sdk, not served): a content response of the SDK's API.
package spay.sdk.domain.model.response

/**
 * One answer of the SDK's API: the HTTP code, the body on success and the error body otherwise.
 */
class ContentResponse<T>(
    val code: Int = 0,
    val content: T? = null,
    val errorResponse: SPayApiError? = null,
) {
    companion object {
        /** The answer of a call whose body is dropped: only the HTTP code is known. */
        operator fun invoke(responseCode: Int): ContentResponse<Unit> = ContentResponse(code = responseCode)
    }

    /** A 2xx code. */
    val isSuccess: Boolean get() = success(code)

    /** A 2xx code that carried a body. */
    @get:JvmName("contentSuccess")
    val isContentSuccess: Boolean get() = isSuccess && content != null

    fun isContentSuccess(): Boolean = isContentSuccess

    /** A failing code with an error body. */
    val isError: Boolean get() = !isSuccess && errorResponse != null
}
