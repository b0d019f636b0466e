// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): the LastPage ad shown when no network ad is ready.
package com.velvovik.internal.lastpagead

import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.mediation.f_2
import com.velvovik.mediation.MediationAgent

class LastPageContent(val source: MediationAgent, val config: MediationController.Config, val info: f_2) :
    MediationAgent(source.adType, info.name, source.identifier)
