// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the handler driving a banner's refresh ticks.
package com.velvovik.internal.impl

class RefreshHandler {
    fun removeCallbacks(r: Runnable) {}
}
