package providers

import di.AppComponent
import javax.inject.Provider
import store.PlayStoreSettings

/**
 * The objects of the preference screens from the app's component, by index: 0 the store
 * settings, 1 the analytics tracker.
 */
class SwitchingProvider(private val component: AppComponent, private val index: Int) : Provider<Any> {
    override fun get(): Any = when (index) {
        0 -> PlayStoreSettings(component.app)
        1 -> component.analyticsTrackerProvider.get()
        else -> throw AssertionError(index)
    }
}
