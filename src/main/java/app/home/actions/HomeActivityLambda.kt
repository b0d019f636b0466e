/*
 * Supplies view-model and navigation lookups for a HomeFragment, with kind choosing which one.
 * Kinds 0 to 2 give the activity's ViewModelStore, default CreationExtras and default factory, 3
 * the nav_graph back stack entry, and any other kind the fragment itself.
 */
package app.home.actions

import com.dorlavan.remdoalarm.fragments.HomeFragment
import androidx.navigation.fragment.NavHostFragment
import com.dorlavan.remdoalarm.R

class HomeActivityLambda(val fragment: HomeFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val viewModelStore = fragment.requireActivity().viewModelStore
            viewModelStore
        }
        1 -> {
            val creationExtras = fragment.requireActivity().defaultViewModelCreationExtras
            creationExtras
        }
        2 -> {
            val factory = fragment.requireActivity().defaultViewModelProviderFactory
            factory
        }
        // Throws IllegalArgumentException if nav_graph is not on the back stack.
        3 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
        else -> fragment
    }
}
