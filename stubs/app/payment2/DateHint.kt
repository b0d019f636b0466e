// Stand-in for the SberPay card SDK (spay.sdk, not served): a substring range in the SDK's offer text.
package app.payment2

class DateHint
