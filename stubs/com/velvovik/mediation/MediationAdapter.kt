// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): a network adapter and its initialization state.
package com.velvovik.mediation

open class MediationAdapter(val network: String) {
    var initStatus = -1
    var initError: String? = null
    var initCallback: Any? = null
    var initDone = false

    open fun isInitialized(): Boolean = initStatus == 0

    fun onInitDone() {
        initDone = true
    }
}
