// Stand-in for the myTarget ads SDK (com.my.target): the mediation's native banner listener (a_2) that app.adapter.MyTargetAdapterHolder forwards to.
package com.my.target

import app.adcommon.AdLoadingError
import app.mediation.NativeBannerAdapter

class m5_2 {
    interface a_2 {
        fun onNoAd(error: AdLoadingError, adapter: NativeBannerAdapter)
        fun onAdChoicesIconLoad(imageData: app.adcommon.ImageData?, success: Boolean, adapter: NativeBannerAdapter)
        fun onCloseAutomatically(adapter: NativeBannerAdapter)
        fun closeIfAutomaticallyDisabled(adapter: NativeBannerAdapter)
        fun shouldCloseAutomatically(): Boolean
    }
}
