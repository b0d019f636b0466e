// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in com.google.android.material.textfield) that R8 merged into TaggedAnimatorListener kind 7 (q = refresh the icon state, r = the fade-in animator started after the fade-out); it lives outside the com.google packages.
package internals.material.textfield

import android.animation.ValueAnimator

open class h_2(@JvmField val r: ValueAnimator) {
    open fun q() {}
}
