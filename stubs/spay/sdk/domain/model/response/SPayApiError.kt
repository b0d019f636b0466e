// Stand-in for the SberPay card SDK (spay.sdk, not served): a response model of the SDK's payment API.
package spay.sdk.domain.model.response

/** The error body the API sends with a failing code. */
class SPayApiError(val errorCode: String? = null, val description: String? = null)
