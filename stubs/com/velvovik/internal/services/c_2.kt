// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its activity tracker state for "Return to App" ads (c = resume pending, b = resume time).
package com.velvovik.internal.services

class c_2 {
    @JvmField var c: Boolean = false
    @JvmField var b: Long = 0L
}
