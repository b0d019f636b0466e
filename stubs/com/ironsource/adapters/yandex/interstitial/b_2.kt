// Stand-in for the ironSource SDK (com.ironsource): its Yandex interstitial adapter task (b = show, TaskRunner; c = load with a request configuration, DispatchRunnable).
package com.ironsource.adapters.yandex.interstitial

import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

class b_2 {
    companion object {
        @JvmStatic
        fun b(task: b_2) {}

        @JvmStatic
        fun c(loader: InterstitialAdLoader, configuration: AdRequestConfiguration) {}
    }
}
