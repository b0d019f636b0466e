package transitions

import androidx.navigation.NavOptions

/**
 * Navigation options shared by the settings screens: the default slide/fade of navigation-ui.
 */
object NavTransitions {
    @JvmField
    val defaultOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(androidx.navigation.ui.R.animator.nav_default_enter_anim)
        .setExitAnim(androidx.navigation.ui.R.animator.nav_default_exit_anim)
        .setPopEnterAnim(androidx.navigation.ui.R.animator.nav_default_pop_enter_anim)
        .setPopExitAnim(androidx.navigation.ui.R.animator.nav_default_pop_exit_anim)
        .build()
}
