// Stand-in for the SberPay card SDK (spay.sdk, not served): the data a screen hands its view model when it is entered.
package app.payment2

class ScreenData(val arguments: ScreenArguments?)
