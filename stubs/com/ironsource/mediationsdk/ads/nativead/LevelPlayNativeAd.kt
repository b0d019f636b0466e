// Stand-in for the ironSource SDK (com.ironsource): LevelPlay's native ad (c = its load task, TaskRunner kind 5; e = report a load error,
// DispatchRunnable kind 8).
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.logger.IronSourceError

class LevelPlayNativeAd {
    companion object {
        @JvmStatic
        fun c(ad: LevelPlayNativeAd) {}

        @JvmStatic
        fun e(ad: LevelPlayNativeAd, error: IronSourceError) {}
    }
}
