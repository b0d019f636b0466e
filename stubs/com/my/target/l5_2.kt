// Stand-in for the myTarget ads SDK (com.my.target): the mediation's native listener (a_2) that app.adapter.MyTargetAdapterHolder forwards to.
package com.my.target

import app.adcommon.AdLoadingError
import app.mediation.NativeAdapter

class l5_2 {
    interface a_2 {
        fun onNoAd(error: AdLoadingError, adapter: NativeAdapter)
        fun onLoad(banner: app.promo.PromoBanner?, adapter: NativeAdapter)
        fun onClick(adapter: NativeAdapter)
        fun onShow(adapter: NativeAdapter)
        fun onVideoPlay(adapter: NativeAdapter)
        fun onVideoPause(adapter: NativeAdapter)
        fun onVideoComplete(adapter: NativeAdapter)
        fun onAdChoicesIconLoad(imageData: app.adcommon.ImageData?, success: Boolean, adapter: NativeAdapter)
        fun onCloseAutomatically(adapter: NativeAdapter)
        fun closeIfAutomaticallyDisabled(adapter: NativeAdapter)
        fun shouldCloseAutomatically(): Boolean
    }
}
