// Stand-in for the SberPay card SDK (spay.sdk, not served): the params of the session-id (and BNPL check) use case.
package app.payment2

import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody

data class SessionParams(val authorization: String, val body: SessionIdWithOrderIdRequestBody)
