// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's loading status (text and tag).
package app.payment2

class LoadingStatus
