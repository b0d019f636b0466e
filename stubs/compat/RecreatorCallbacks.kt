// Stand-in for androidx.core's ActivityRecreator internals (package renamed compat by R8): its reflection holders and lifecycle-check callbacks are private to androidx.core: the lifecycle-check callbacks (token of the activity being recreated).
package compat

import android.app.Activity
import android.app.Application
import android.os.Bundle

class RecreatorCallbacks : Application.ActivityLifecycleCallbacks {
    var currentToken: Any? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
