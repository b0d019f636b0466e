// Stand-in for the MyTracker SDK (com.my.tracker): its Play Billing purchases listener that app.events.ValidatorAdapter forwards to; keeps the last update.
package com.my.tracker.obfuscated

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

object m0_2 {
    @JvmStatic var last: Pair<BillingResult, List<Purchase>?>? = null

    @JvmStatic
    fun e(result: BillingResult, list: List<Purchase>?) {
        last = result to list
    }
}
