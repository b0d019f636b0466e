// Stand-in for the SberPay card SDK (spay.sdk, not served): the flow collector that hands values to the payment screen.
package app.payment2

class PaymentScreenCollector(host: PaymentScreen, kind: Int) : HostCollector(host, kind)
