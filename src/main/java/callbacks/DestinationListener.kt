package callbacks

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.dorlavan.remdoalarm.MainActivity

/**
 * Shows the bottom app bar and the FAB on the screens of the bottom menu and hides them on the
 * others (about, permissions, alarm help), through the activity's MainViewModel.
 */
class DestinationListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val menu = activity.binding.navView.menu
        ViewModelProvider(activity)[MainViewModel::class.java]
            .setBottomBarVisible(menu.findItem(destination.id) != null)
    }
}
