/*
 * Creates a requested ViewModel by looking up its exact class in the injected provider map and
 * returning what that provider's get() yields.
 */
package app.payment2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class MapViewModelFactory @Inject constructor(
    @JvmField val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = viewModels[modelClass]?.get()

        return viewModel as T
    }
}
