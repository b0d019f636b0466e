// Stand-in for package-private members of appcompat's ActionBarOverlayLayout that R8 inlined into app.animation.TaggedAnimatorListener (kind 3: the running top animator, the fling flag); appcompat has no public call that does the same, so these reach the real layout's fields, outside the androidx packages.
package internals.appcompat

import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.ActionBarOverlayLayout

private fun field(name: String) = ActionBarOverlayLayout::class.java.getDeclaredField(name).also { it.isAccessible = true }

/** mCurrentActionBarTopAnimator (R8's x, which in Kotlin reads as View.x) */
var ActionBarOverlayLayout.mCurrentActionBarTopAnimator: ViewPropertyAnimator?
    get() = field("mCurrentActionBarTopAnimator").get(this) as ViewPropertyAnimator?
    set(value) = field("mCurrentActionBarTopAnimator").set(this, value)

/** mAnimatingForFling */
var ActionBarOverlayLayout.l: Boolean
    get() = field("mAnimatingForFling").getBoolean(this)
    set(value) = field("mAnimatingForFling").setBoolean(this, value)
