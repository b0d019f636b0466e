// Stand-in for navigation-common-ktx 2.3.5 (not served): the NavOptions DSL (animations, pop-up-to) over the
// real androidx.navigation.NavOptions.Builder of navigation-common 2.3.5.
package androidx.navigation

class AnimBuilder {
    var enter = -1
    var exit = -1
    var popEnter = -1
    var popExit = -1
}

class PopUpToBuilder {
    var inclusive = false
}

class NavOptionsBuilder {
    private val builder = NavOptions.Builder()
    var launchSingleTop = false

    fun anim(animBuilder: AnimBuilder.() -> Unit) {
        AnimBuilder().apply(animBuilder).run {
            builder.setEnterAnim(enter).setExitAnim(exit).setPopEnterAnim(popEnter).setPopExitAnim(popExit)
        }
    }

    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        builder.setPopUpTo(id, PopUpToBuilder().apply(popUpToBuilder).inclusive)
    }

    /**
     * Public here, while navigation-common-ktx keeps build internal to its navOptions DSL.
     */
    fun build(): NavOptions = builder.setLaunchSingleTop(launchSingleTop).build()
}
