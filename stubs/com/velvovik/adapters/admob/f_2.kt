// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its AdMob native-ad listener (f = the CAS agent it reports to).
package com.velvovik.adapters.admob

class f_2(@JvmField val f: Agent) {
    interface Agent {
        fun setCreativeIdentifier(id: String?)
        fun onNativeAdLoaded(content: e_2)
    }
}
