// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): the integration state a manager is updated with.
package com.velvovik.internal.integration

class IntegrationState(val name: String)
