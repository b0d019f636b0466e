// Stand-in for the SberPay card SDK (spay.sdk, not served): a response model of the SDK's payment API.
package spay.sdk.domain.model.response

/** The session the API opens: its id, the bank login state and nonce, and whether BNPL is offered. */
class SessionIdResponseBody(
    val sessionId: String? = null,
    val state: String? = null,
    val nonce: String? = null,
    val isBnplEnabled: Boolean? = null,
)
