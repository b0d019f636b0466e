// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its Bigo native-ad agent (s = loaded ad, size, t = ad view, u = content).
package com.velvovik.adapters.bigo

import android.view.View

class e_2(@JvmField val size: Any?) {
    @JvmField var s: Any? = null
    @JvmField var t: View? = null
    @JvmField var u: f_2? = null
}
