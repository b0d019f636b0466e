// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment data source read from the data contract, with its settings.
package app.payment2

class ContractBackedSource(val settings: SourceSettings, val contract: PaymentCallback)
