// Stand-in for an SDK holder (library not served, name app.callbacks.CallbackHolder in the code) of its running animator, which TaggedAnimatorListener kind 6 forgets when it ends.
package app.callbacks

import android.animation.Animator

class CallbackHolder {
    var animator: Animator? = null
}
