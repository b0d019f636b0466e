/*
 * Reads from a lazily resolved NavBackStackEntry, initializing the Lazy on first use. Kinds 0 and
 * 3 give its ViewModelStore, 1 and any other kind its default CreationExtras, and 2 its default
 * factory.
 */
package app.home.actions

import androidx.navigation.NavBackStackEntry as BackStackEntry

class HomeViewModelLambda(val lazyOwner: Lazy<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (lazyOwner.value as BackStackEntry).viewModelStore
        1 -> (lazyOwner.value as BackStackEntry).defaultViewModelCreationExtras
        2 -> (lazyOwner.value as BackStackEntry).defaultViewModelProviderFactory
        3 -> (lazyOwner.value as BackStackEntry).viewModelStore
        else -> (lazyOwner.value as BackStackEntry).defaultViewModelCreationExtras
    }
}
