// Stand-in for private members of Material behaviors that R8 inlined into app.animation.TaggedAnimatorListener (kinds 2, 5, 12, 13: the running animator, the view reference, setStateInternal); Material has no public call that does the same, so these reach the real behavior's member, outside the com.google packages.
@file:Suppress("UNCHECKED_CAST")
package internals.material

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewPropertyAnimator
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import java.lang.ref.WeakReference

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

private fun setStateInternal(owner: Class<*>, behavior: Any, state: Int) {
    owner.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType).also { it.isAccessible = true }.invoke(behavior, state)
}

/** HideBottomViewOnScrollBehavior.currentAnimator */
var HideBottomViewOnScrollBehavior<*>.i: ViewPropertyAnimator?
    get() = field(HideBottomViewOnScrollBehavior::class.java, "currentAnimator").get(this) as ViewPropertyAnimator?
    set(value) = field(HideBottomViewOnScrollBehavior::class.java, "currentAnimator").set(this, value)

/** BottomSheetBehavior.setStateInternal */
fun BottomSheetBehavior<*>.j(state: Int) = setStateInternal(BottomSheetBehavior::class.java, this, state)

/** BottomSheetBehavior.viewRef */
val BottomSheetBehavior<*>.W: WeakReference<View>?
    get() = field(BottomSheetBehavior::class.java, "viewRef").get(this) as WeakReference<View>?

/** SideSheetBehavior.setStateInternal */
fun SideSheetBehavior<*>.a(state: Int) = setStateInternal(SideSheetBehavior::class.java, this, state)

/** SideSheetBehavior.viewRef */
val SideSheetBehavior<*>.p: WeakReference<View>?
    get() = field(SideSheetBehavior::class.java, "viewRef").get(this) as WeakReference<View>?

/** ExpandableTransformationBehavior.currentAnimation */
var ExpandableTransformationBehavior.b: AnimatorSet?
    get() = field(ExpandableTransformationBehavior::class.java, "currentAnimation").get(this) as AnimatorSet?
    set(value) = field(ExpandableTransformationBehavior::class.java, "currentAnimation").set(this, value)
