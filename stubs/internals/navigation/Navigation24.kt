// Stand-in for navigation 2.4 API that R8 merged into ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayStepLambda
// cases 19/20 and that the served navigation 2.3.5 does not have publicly: a destination's hierarchy, a graph's start
// destination, a navigator's back-stack state (entries made through 2.3.5's package-private NavBackStackEntry
// constructor) and NavDestination.addInDefaultArgs (package-private in 2.3.5); kept outside the androidx packages.
package internals.navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigator

val NavDestination.hierarchy: Sequence<NavDestination>
    get() = generateSequence(this) { it.parent }

fun NavGraph.findStartDestination(): NavDestination {
    var node: NavDestination = this
    while (node is NavGraph) node = node.findNode(node.startDestination) ?: return node
    return node
}

fun NavDestination.addInDefaultArgs(args: Bundle?): Bundle? =
    NavDestination::class.java.getDeclaredMethod("addInDefaultArgs", Bundle::class.java).also { it.isAccessible = true }.invoke(this, args) as Bundle?

class NavigatorState {
    fun createBackStackEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry {
        val ctor = NavBackStackEntry::class.java.declaredConstructors.first { it.parameterTypes.size == 5 }
        ctor.isAccessible = true
        return ctor.newInstance(null, destination, arguments, null, null) as NavBackStackEntry
    }
}

private val states = java.util.WeakHashMap<Navigator<*>, NavigatorState>()

val Navigator<*>.state: NavigatorState
    get() = states.getOrPut(this) { NavigatorState() }
