// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its ad format.
package adtypes

enum class AdFormat { Banner, Interstitial, Rewarded }
