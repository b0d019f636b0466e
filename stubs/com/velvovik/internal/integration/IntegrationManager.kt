// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): the integration-mode manager (update = keep the latest state).
package com.velvovik.internal.integration

class IntegrationManager {
    var state: IntegrationState? = null

    fun update(info: IntegrationState) {
        state = info
    }
}
