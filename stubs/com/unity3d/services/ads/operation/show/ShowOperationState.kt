// Stand-in for the Unity Ads SDK (com.unity3d): a show operation's state (b = started for an ad unit, d = completed).
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState {
    var adUnitId: String? = null
    var completion: UnityAds.UnityAdsShowCompletionState? = null

    companion object {
        @JvmStatic
        fun b(state: ShowOperationState, adUnitId: String) {
            state.adUnitId = adUnitId
        }

        @JvmStatic
        fun d(state: ShowOperationState, completion: UnityAds.UnityAdsShowCompletionState) {
            state.completion = completion
        }
    }
}
