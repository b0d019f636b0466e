// Stand-in for the SberPay card SDK (spay.sdk, not served): the listener of the SDK's no-internet sheet.
package app.spay

interface NoInternetListener
