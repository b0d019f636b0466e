// Stand-in for the CAS mediation SDK (com.cleversolutions.ads, not served): its MediationManager
// interface, with no members because the app only stores the manager and hands it on.
package cas

interface MediationManager
