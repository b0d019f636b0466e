package ads

import android.content.Context

import cas.MediationManager

/**
 * Carries the ad mediation manager from App.onCreate, which builds it, to the screens that show
 * ads.
 */
class AdsManager(val context: Context) {
    lateinit var manager: MediationManager
}
