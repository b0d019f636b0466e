// Stand-in for the Google Mobile Ads SDK (AdMob); it is not on the class path, and the code's com.google.android.gms.ads names are pointed here (no class is added under com.google): RewardItem.
package gms.ads.rewarded

class RewardItem(val type: String, val amount: Int)
