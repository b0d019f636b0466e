// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): an adapter task (kind 2 = initialize the adapter again).
package com.velvovik.mediation

class MediationTask(val kind: Int, val adapter: MediationAdapter) : Runnable {
    override fun run() {
        if (kind == 2) adapter.initStatus = -1
    }
}
