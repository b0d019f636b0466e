// Stand-in for AppMetrica's location module (io.appmetrica.analytics:analytics-location, not on the
// class path; only analytics-location-api is): its last-known-location reader.
package io.appmetrica.analytics.location.impl

import android.location.LocationManager

class u_2 {
    companion object {
        @JvmStatic
        fun a(extractor: u_2, locationManager: LocationManager): Any? = null
    }
}
