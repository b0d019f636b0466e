// Stand-in for the myTarget ads SDK (com.my.target): the mediation's standard banner listener (a_2) that app.adapter.MyTargetAdapterHolder forwards to.
package com.my.target

import app.adcommon.AdLoadingError
import app.mediation.StandardAdapter

class q5_2 {
    interface a_2 {
        fun onNoAd(error: AdLoadingError, adapter: StandardAdapter)
        fun onLoad(view: app.ads.AdView?, adapter: StandardAdapter)
        fun onClick(adapter: StandardAdapter)
        fun onShow(adapter: StandardAdapter)
    }
}
