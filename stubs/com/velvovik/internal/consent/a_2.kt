// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its consent flow request (b mode, c status, d shown, e pending dialog, f platform;
// f(code) = finish with a status, g(code) = report a status).
package com.velvovik.internal.consent

class a_2(@JvmField val b: Int) {
    @JvmField var c: Int = 0
    @JvmField var d: Boolean = false
    @JvmField var e: Any? = null
    @JvmField var f: b_2? = null

    fun f(status: Int) {}

    fun g(status: Int) {}
}
