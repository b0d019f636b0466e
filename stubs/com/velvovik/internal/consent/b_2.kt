// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its consent platform base (f = listener, d = request source, e = state).
package com.velvovik.internal.consent

open class b_2 {
    @JvmField var f: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Int = 0
}
