// Stand-in for the ironSource SDK (com.ironsource): LevelPlay's native ad (c = its load task, TaskRunner kind 5).
package com.ironsource.mediationsdk.ads.nativead

class LevelPlayNativeAd {
    companion object {
        @JvmStatic
        fun c(ad: LevelPlayNativeAd) {}
    }
}
