// Stand-in for navigation-ui-ktx 2.3.5 (not served): the AppBarConfiguration factory over the real
// AppBarConfiguration.Builder.
package androidx.navigation.ui

import android.view.Menu
import androidx.customview.widget.Openable

@Suppress("FunctionName")
inline fun AppBarConfiguration(
    topLevelMenu: Menu,
    drawerLayout: Openable? = null,
    noinline fallbackOnNavigateUpListener: () -> Boolean = { false }
): AppBarConfiguration = AppBarConfiguration.Builder(topLevelMenu)
    .setOpenableLayout(drawerLayout)
    .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
    .build()
