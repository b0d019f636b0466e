// Stand-in for the ad-mediation SDK (not served): loaded-ad bookkeeping that app.core.DelegateHolder.onAdLoaded fills: a loaded rewarded ad and a rewarded-ad session with its reward listener.
package app.rewarded

class RewardedAdEntry(val ad: Any?)

fun interface RewardListener {
    fun onUserEarnedReward()
}

class RewardSession(val listener: RewardListener)
