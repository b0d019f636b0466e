// Stand-in for navigation-runtime-ktx 2.3.5 (not served): the Activity extension over the real
// androidx.navigation.Navigation.
package androidx.navigation

import android.app.Activity
import androidx.annotation.IdRes

fun Activity.findNavController(@IdRes viewId: Int): NavController =
    Navigation.findNavController(this, viewId)
