package navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController

object SafeNavigator {
    /**
     * Navigates only when the id is an action of the current destination or a destination of the
     * graph, so a second tap after the screen already changed does not throw.
     */
    @JvmStatic
    fun navigate(navController: NavController, @IdRes id: Int) {
        val current = navController.currentDestination ?: return
        if (current.getAction(id) != null || navController.graph.findNode(id) != null) {
            navController.navigate(id)
        }
    }
}
