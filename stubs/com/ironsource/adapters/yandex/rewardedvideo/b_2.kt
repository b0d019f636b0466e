// Stand-in for the ironSource SDK (com.ironsource): its Yandex rewarded-video adapter task (b = show, TaskRunner; c = load with a request configuration, DispatchRunnable).
package com.ironsource.adapters.yandex.rewardedvideo

import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

class b_2 {
    companion object {
        @JvmStatic
        fun b(task: b_2) {}

        @JvmStatic
        fun c(loader: RewardedAdLoader, configuration: AdRequestConfiguration) {}
    }
}
