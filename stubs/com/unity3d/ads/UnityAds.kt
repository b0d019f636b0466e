// Stand-in for the Unity Ads SDK (com.unity3d): the show completion states.
package com.unity3d.ads

object UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
