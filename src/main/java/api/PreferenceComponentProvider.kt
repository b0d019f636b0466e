package api

/** The same interface under the name App and the about screen use. */
typealias PreferenceComponentProvider = com.dorlavan.preference.api.PreferenceComponentProvider
