// Stand-in for the SberPay card SDK (spay.sdk, not served): the arguments the SDK hands a screen's view model.
package app.payment2

interface ScreenArguments
