// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the callbacks an agent reports to its content.
package com.velvovik.internal.mediation

import com.velvovik.internal.impl.RefreshHandler
import com.velvovik.mediation.MediationAgent

interface AgentListener {
    fun onAdEnded(agent: MediationAgent)
    fun onAdRefreshed(agent: MediationAgent)
    fun setRefreshLoop(h: RefreshHandler?)
}
