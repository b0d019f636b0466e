// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment data source read from the app context (the test environment's).
package app.payment2

class ContextBackedSource(val context: android.content.Context)
