// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): the SDK's service locator (analytics settings, app state, network, current activity).
package com.velvovik.internal.services

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference

object AppServices {
    val analytics: Analytics = Analytics()
    var retryTracker: RetryTracker? = null
    var isDebugMode = false
    var isAppPaused = false
    var isIntegrationMode = false
    val network = Network()
    val activityTracker = ActivityTracker()

    class Analytics {
        val enabledEvents: Int = 0
        val priceMultiplier: Float = 1.0f

        fun logEvent(bundle: Bundle, name: String) {}
    }

    class RetryTracker {
        var maximumAdRetryTime = 0L
    }

    class Network {
        var online = false
        fun isOnline(): Boolean = online
    }

    class ActivityTracker {
        var ref: WeakReference<Activity>? = null
        fun getActivity(): Activity? = ref?.get()
    }
}
