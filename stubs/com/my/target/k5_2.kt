// Stand-in for the myTarget ads SDK (com.my.target): the mediation's interstitial listener (a_2) that app.adapter.MyTargetAdapterHolder forwards to.
package com.my.target

import app.adcommon.AdLoadingError
import app.mediation.InterstitialAdapter

class k5_2 {
    interface a_2 {
        fun onNoAd(error: AdLoadingError, adapter: InterstitialAdapter)
        fun onLoad(adapter: InterstitialAdapter)
        fun onClick(adapter: InterstitialAdapter)
        fun onDismiss(adapter: InterstitialAdapter)
        fun onDisplay(adapter: InterstitialAdapter)
        fun onVideoCompleted(adapter: InterstitialAdapter)
    }
}
