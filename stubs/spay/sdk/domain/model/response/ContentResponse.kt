// Stand-in for the SberPay card SDK (spay.sdk, not served): a content response of the SDK's API.
package spay.sdk.domain.model.response

class ContentResponse
