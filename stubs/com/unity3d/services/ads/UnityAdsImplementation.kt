// Stand-in for the Unity Ads SDK (com.unity3d): its implementation's load callback (a = tell the listener the placement loaded).
package com.unity3d.services.ads

import com.unity3d.ads.IUnityAdsLoadListener

object UnityAdsImplementation {
    @JvmStatic
    fun a(listener: IUnityAdsLoadListener, placementId: String) {
        listener.onUnityAdsAdLoaded(placementId)
    }
}
