// Stand-in for the myTarget ads SDK (com.my.target; renamed packages app.ads / app.adcommon / app.nativeads / app.mediation / app.promo; not served): the rewarded ad listener.
package app.ads

import app.adcommon.AdLoadingError

interface RewardedAdListener {
    fun onLoad(ad: RewardedAd?)
    fun onNoAd(error: AdLoadingError, ad: RewardedAd?)
    fun onClick(ad: RewardedAd?)
    fun onDismiss(ad: RewardedAd?)
    fun onDisplay(ad: RewardedAd?)
    fun onReward(reward: Reward, ad: RewardedAd?)
}
