// Stand-in for the myTarget ads SDK (com.my.target): the mediation's rewarded listener (a_2) that app.adapter.MyTargetAdapterHolder forwards to.
package com.my.target

import app.adcommon.AdLoadingError
import app.mediation.RewardedAdapter

class p5_2 {
    interface a_2 {
        fun onNoAd(error: AdLoadingError, adapter: RewardedAdapter)
        fun onLoad(adapter: RewardedAdapter)
        fun onClick(adapter: RewardedAdapter)
        fun onDismiss(adapter: RewardedAdapter)
        fun onDisplay(adapter: RewardedAdapter)
        fun onReward(reward: app.ads.Reward, adapter: RewardedAdapter)
    }
}
