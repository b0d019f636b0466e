// Stand-in for the SberPay card SDK (spay.sdk, not served): the settings of the payment data source (the source built from the data contract keeps them).
package app.payment2

class SourceSettings
