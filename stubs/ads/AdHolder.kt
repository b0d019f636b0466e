// Stand-in for the CAS.AI ad-mediation SDK (flat package ads): a holder of a native ad whose
// AdChoices click app.alarm.list.ClickDispatcher kind 9 forwards.
package ads

import android.content.Context

class AdHolder(val ad: NativeAd?) {
    interface NativeAd {
        fun handleAdChoicesClick(context: Context)
    }
}
