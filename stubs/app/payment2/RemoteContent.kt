// Stand-in for the SberPay card SDK (spay.sdk, not served): remote content fetched by the SDK.
package app.payment2

class RemoteContent
