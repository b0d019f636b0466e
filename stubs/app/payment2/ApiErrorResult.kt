// Stand-in for the SberPay card SDK (spay.sdk, not served): a result that carries the API's error body.
package app.payment2

import spay.sdk.domain.model.response.SPayApiError

data class ApiErrorResult(val error: SPayApiError) : PaymentResultBase()
