// Stand-in for Yandex Metrica's UI accessor (not served): fragment lifecycle callbacks that report each resumed fragment to a listener.
package com.yandex.metrica.uiaccessor

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import uiaccess.FragmentListener

class FragmentLifecycleCallback(val listener: FragmentListener, val activity: Activity) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        listener.onFragmentShown(activity, f)
    }
}
