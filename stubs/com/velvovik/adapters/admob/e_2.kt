// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its AdMob native-ad content (a title, b body, c call to action, d/e icon, f/g image,
// h rating, i advertiser, j store, k price, l video, m aspect ratio, n label, p adChoices
// placement, q source ad).
package com.velvovik.adapters.admob

import android.graphics.drawable.Drawable
import android.net.Uri

class e_2 {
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
    @JvmField var k: String? = null
    @JvmField var l: Boolean = false
    @JvmField var m: Float = 0f
    @JvmField var n: String? = null
    @JvmField var p: Int = 0
}
