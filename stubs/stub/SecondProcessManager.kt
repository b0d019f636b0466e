// Stand-in for the CAS mediation SDK (not served): the inert manager handed out in a secondary
// process of the app.
package stub

import cas.MediationManager

class SecondProcessManager(val casId: String, val adTypes: Int) : MediationManager
