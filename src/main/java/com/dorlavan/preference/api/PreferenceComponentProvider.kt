package com.dorlavan.preference.api

import di.AppComponent

/**
 * Implemented by the Application: the preference screens reach the app's component through it.
 */
interface PreferenceComponentProvider {
    fun preferenceComponent(): AppComponent
}
