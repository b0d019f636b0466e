// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): the SDK's service locator, here only its analytics settings.
package com.velvovik.internal.services

object AppServices {
    val analytics: Analytics = Analytics()

    class Analytics {
        val enabledEvents: Int = 0
        val priceMultiplier: Float = 1.0f
    }
}
