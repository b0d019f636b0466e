// Stand-in for the SberPay card SDK (spay.sdk, not served): the flow collector that hands the payment flow's
// values to the screen-state binding (UiState) in a context.
package app.payment2

import android.content.Context

class PaymentFlowEmitter(host: UiState, val context: Context, kind: Int) : HostCollector(host, kind)
