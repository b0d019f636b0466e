// Stand-in for the CAS mediation SDK (not served): a banner load error code (1002 = not initialised).
package adtypes

class AdError(val code: Int)
