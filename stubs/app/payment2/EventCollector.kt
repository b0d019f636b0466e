// Stand-in for the SberPay card SDK (spay.sdk, not served): the flow collector of the web sheet's events.
package app.payment2

internal class EventCollector(host: SPayWebActivity) : HostCollector(host, 0)
