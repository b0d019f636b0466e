// Stand-in for the SberPay card SDK (spay.sdk, not served): the flow collector that hands values to the loading sheet.
package app.payment2

class StateEmitter(host: PaymentLoadingFragment, kind: Int) : HostCollector(host, kind)
