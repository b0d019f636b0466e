// Stand-in for the CAS ad-mediation SDK (flat packages; not served): the SDK manager's global state (5 = shut down).
package manager

object AdManager {
    var state = 0
}
