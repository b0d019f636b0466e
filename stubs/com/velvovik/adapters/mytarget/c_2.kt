// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its myTarget native-ad content (the same fields as the other native contents:
// a title, b body, c call to action, d/e image, f/g icon, h rating, i/j domain or store, l video,
// n label, o votes, p adChoices placement, q source banner; d(agent, size) builds the ad view).
package com.velvovik.adapters.mytarget

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

class c_2 {
    @JvmField var q: Any? = null
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Drawable? = null
    @JvmField var e: Uri? = null
    @JvmField var f: Drawable? = null
    @JvmField var g: Uri? = null
    @JvmField var h: Double? = null
    @JvmField var i: String? = null
    @JvmField var j: String? = null
    @JvmField var l: Boolean = false
    @JvmField var n: String? = null
    @JvmField var o: String? = null
    @JvmField var p: Int = 0

    fun d(agent: d_2, size: Any?): View? = null
}
