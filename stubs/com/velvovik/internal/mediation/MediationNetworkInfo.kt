// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): a network's adapter info.
package com.velvovik.internal.mediation

class MediationNetworkInfo {
    fun adapterId(): String = ""
}
