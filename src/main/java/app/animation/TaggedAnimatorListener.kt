/*
 * Reacts to Android animator callbacks for many unrelated objects through one listener class,
 * where the integer kind picks which branch runs and target is cast to the type that branch
 * expects. Only onAnimationEnd has branches for many kinds; start, cancel and repeat each handle
 * one kind and pass all others to the empty adapter methods. Each branch assumes target has the
 * right type for its kind, so a mismatched pair throws ClassCastException the first time that
 * callback fires.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.callbacks.CallbackHolder
import com.velvovik.internal.integration.IntegrationPageActivity
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import M0.u_2
import internals.appcompat.*
import internals.material.*
import java.util.ArrayList

/**
 * AnimatorListenerAdapter whose behaviour is chosen by [kind]; [target] is the object it acts on.
 */
class TaggedAnimatorListener(val target: Any?, val kind: Int) : AnimatorListenerAdapter() {

    /**
     * A listener built from just a view uses kind 8, which on end sets the view's translationY
     * back to 0 and clears its clipBounds.
     */
    constructor(view: View) : this(view, 8)

    override fun onAnimationEnd(animation: Animator) {
        // Kind 10 and any number without a branch here fall through to the adapter's default.
        when (kind) {
            0 -> {
                (target as u_2).o()
                // The listener removes itself, so later runs of the same animator no longer call
                // o() on the target.
                animation.removeListener(this)
            }
            1 -> { // notify every registered callback that the animation ended
                val engine = target as N0.e_2
                // The loop walks a copy of the registered list, so a callback that adds or removes
                // registrations while being notified does not upset the iteration.
                val executors = ArrayList(engine.f)
                for (i in executors.indices) {
                    executors[i].a(engine)
                }
            }
            2 -> { // HideBottomViewOnScrollBehavior
                (target as HideBottomViewOnScrollBehavior<*>).i = null
            }
            3 -> { // ActionBarOverlayLayout animators
                (target as ActionBarOverlayLayout).apply {
                    // Kind 3 clears the same two fields on cancel as on end, so the layout's state
                    // resets however the animation stops.
                    mCurrentActionBarTopAnimator = null
                    l = false
                }
            }
            4 -> { // IntegrationPageActivity
                (target as com.velvovik.internal.integration.e_2).activity.let { activity ->
                    (activity as? IntegrationPageActivity)?.let {
                        // Nothing happens if the activity is not an IntegrationPageActivity or has
                        // no view with this id.
                        activity.findViewById<View>(com.velvovik.R.id.cas_web_foreground)?.visibility = View.VISIBLE
                    }
                }
            }
            5 -> { // BottomSheetBehavior
                (target as BottomSheetBehavior<*>).apply {
                    j(5)
                    // The view is asked to lay out again only while both the reference and the
                    // view it points to are non-null.
                    val ref = W
                    if (ref != null) {
                        val view = ref.get()
                        view?.requestLayout()
                    }
                }
            }
            6 -> { // forget the animator once it has ended
                (target as CallbackHolder).apply {
                    // The check is by identity: a newer animator stored after this one started is
                    // kept, and only this animation's own slot is cleared.
                    if (animator as ValueAnimator? === animation) animator = null
                }
            }
            7 -> {
                (target as internals.material.textfield.h_2).apply {
                    // q() is called before r is started.
                    q()
                    r.start()
                }
            }
            8 -> { // reset the view's translation and clipping
                (target as View).apply {
                    translationY = 0f
                    clipBounds = null
                }
            }
            9 -> {
                (target as j5.h_2).apply {
                    b.translationY = 0f
                    b(0f)
                }
            }
            11 -> { // swipe out
                (target as k9.D_2).swipeOutCallback?.invoke()
            }
            12 -> { // SideSheetBehavior
                (target as SideSheetBehavior<*>).apply {
                    // Follows the same steps as kind 5: a(5), then relayout of the referenced view
                    // if it is still present.
                    a(5)
                    val ref = p
                    if (ref != null) {
                        val view = ref.get()
                        view?.requestLayout()
                    }
                }
            }
            13 -> { // ExpandableTransformationBehavior
                (target as ExpandableTransformationBehavior).b = null
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // Same fan-out as kind 1 in onAnimationEnd, but each entry gets b instead of a.
            1 -> { // notify every registered callback that the animation started
                val engine = target as N0.e_2
                val executors = ArrayList(engine.f)
                for (i in executors.indices) {
                    executors[i].b(engine)
                }
            }
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            3 -> { // ActionBarOverlayLayout animators
                (target as ActionBarOverlayLayout).apply {
                    mCurrentActionBarTopAnimator = null
                    l = false
                }
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            10 -> { // move on to the next color on every repeat
                super.onAnimationRepeat(animation)
                (target as k5.m_2).apply {
                    // The index wraps around the list, so with a size of 3 it goes 0, 1, 2, 0; f.c
                    // must not be empty, because the modulo would then divide by zero.
                    g = (g + 1) % f.c.size
                    h = true
                }
            }
            else -> super.onAnimationRepeat(animation)
        }
    }
}
