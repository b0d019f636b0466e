// Stand-in for the SberPay card SDK (spay.sdk, not served): a request body of the SDK's payment API.
package spay.sdk.domain.model.request

class SessionIdWithPurchaseRequestBody
