// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its Bigo native-ad content (title a, body b, call to action c, icon d, advertiser i,
// video l, adChoices placement p, source ad q; d(agent, size) builds the ad view).
package com.velvovik.adapters.bigo

import android.graphics.drawable.Drawable
import android.view.View

class f_2 {
    @JvmField var q: Any? = null
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var i: String? = null
    @JvmField var l: Boolean = false
    @JvmField var d: Drawable? = null
    @JvmField var p: Int = 0

    fun d(agent: e_2, size: Any?): View? = null
}
