// Stand-in for the ad-mediation SDK (com.velvovik, not served): its services holder (d = the app-set id, null while unknown).
package com.velvovik.internal.services

class m_2 {
    @JvmField
    var d: String? = null
}
