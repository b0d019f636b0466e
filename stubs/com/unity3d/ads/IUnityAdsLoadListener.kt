// Stand-in for the Unity Ads SDK (com.unity3d): the ad load listener.
package com.unity3d.ads

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String)
}
