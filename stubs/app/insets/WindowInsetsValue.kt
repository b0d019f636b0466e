// Stand-in for androidx.core's window insets as R8 left them in a ViewPager insets listener (renamed packages app.insets / app.layout / app.graphics); this wraps the real WindowInsetsCompat / ViewCompat: the insets (system window edges, consumed flag, replaced copy).
package app.insets

import androidx.core.view.WindowInsetsCompat

class WindowInsetsValue(val compat: WindowInsetsCompat) {
    val impl: WindowInsetsValue get() = this

    fun isConsumed(): Boolean = compat.isConsumed
    fun left(): Int = compat.systemWindowInsetLeft
    fun top(): Int = compat.systemWindowInsetTop
    fun right(): Int = compat.systemWindowInsetRight
    fun bottom(): Int = compat.systemWindowInsetBottom
    fun replaced(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsValue =
        WindowInsetsValue(compat.replaceSystemWindowInsets(left, top, right, bottom))
}
