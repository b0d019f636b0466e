// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): the integration-test ad shown instead of a network ad.
package com.velvovik.internal.integration

import adcontext.AdContext
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.mediation.f_2
import com.velvovik.mediation.MediationAgent

class IntegrationContent(val context: AdContext, val config: MediationController.Config, val info: f_2) :
    MediationAgent(context.unit.controller.adType, info.name, info.state)
