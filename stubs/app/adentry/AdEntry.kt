// Stand-in for the ad-mediation SDK (not served): loaded-ad bookkeeping that app.core.DelegateHolder.onAdLoaded fills: a loaded ad.
package app.adentry

open class AdEntry(val ad: Any?)
