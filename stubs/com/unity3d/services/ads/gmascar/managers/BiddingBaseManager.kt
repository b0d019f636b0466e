// Stand-in for the Unity Ads SDK (com.unity3d): the bidding manager (a = signals ready, b = signals failed for a type).
package com.unity3d.services.ads.gmascar.managers

import com.unity3d.services.ads.gmascar.models.BiddingSignals

class BiddingBaseManager {
    var signals: BiddingSignals? = null
    var failedType: String? = null

    companion object {
        @JvmStatic
        fun a(manager: BiddingBaseManager, signals: BiddingSignals) {
            manager.signals = signals
        }

        @JvmStatic
        fun b(manager: BiddingBaseManager, type: String) {
            manager.failedType = type
        }
    }
}
