// Stand-in for the SberPay card SDK (spay.sdk, not served): the bank-login answer the SDK's test path fakes.
package spay.sdk.domain.model

data class FakeBankAuthData(
    val isSuccess: Boolean,
    val state: String?,
    val nonce: String?,
    val code: String,
) : java.io.Serializable
