// Stand-in for the SberPay card SDK (spay.sdk, not served): the flow collector that hands values to the screen-state binding (UiState).
package app.payment2

class ViewStateCollector2(host: UiState, kind: Int) : HostCollector(host, kind)
