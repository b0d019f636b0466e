// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's loading status (text and tag).
package app.payment2

/** What a loading sheet shows (text) and which load it stands for (tag, e.g. "PaymentLoading"). */
class LoadingStatus(val text: ListItem? = null, val tag: String? = null)
