// Stand-in for androidx.activity.OnBackPressedDispatcher's private updateEnabledCallbacks (d) that R8 merged into app.threading.ThreadPredicate (kinds 3/4); the real method is private to androidx, so this lives outside the androidx packages: d re-reads whether the dispatcher has an enabled callback.
package internals.activity

import androidx.activity.OnBackPressedDispatcher

class y_2(@JvmField val a: OnBackPressedDispatcher) {
    @JvmField var b: Boolean = false

    fun d() {
        b = a.hasEnabledCallbacks()
    }
}
