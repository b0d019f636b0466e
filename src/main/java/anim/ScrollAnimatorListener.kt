package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.dorlavan.core.app.ui.ScrollFABBehavior

/**
 * Clears the behavior's animating flag once the FAB's show/hide animation ends or is cancelled,
 * so the next nested scroll may start another one.
 */
class ScrollAnimatorListener(private val behavior: ScrollFABBehavior) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        behavior.animating = false
    }

    override fun onAnimationCancel(animation: Animator) {
        behavior.animating = false
    }
}
