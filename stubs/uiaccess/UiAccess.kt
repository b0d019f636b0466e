// Stand-in for Yandex Metrica's UI accessor contracts (not served): a fragment listener and an activity lifecycle subscriber.
package uiaccess

import android.app.Activity
import androidx.fragment.app.Fragment

fun interface FragmentListener {
    fun onFragmentShown(activity: Activity, fragment: Fragment)
}

interface LifecycleSubscriber {
    fun subscribe(activity: Activity)

    fun unsubscribe(activity: Activity)
}
