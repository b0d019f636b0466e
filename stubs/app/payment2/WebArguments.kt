// Stand-in for the SberPay card SDK (spay.sdk, not served): the arguments of the web sheet (the address to open).
package app.payment2

class WebArguments(val uri: String?) : ScreenArguments
