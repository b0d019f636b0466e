// Stand-in for the Google Mobile Ads SDK (AdMob); it is not on the class path, and the code's com.google.android.gms.ads names are pointed here (no class is added under com.google): OnUserEarnedRewardListener.
package gms.ads

import gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
