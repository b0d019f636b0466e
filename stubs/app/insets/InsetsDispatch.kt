// Stand-in for androidx.core's window insets as R8 left them in a ViewPager insets listener (renamed packages app.insets / app.layout / app.graphics); this wraps the real WindowInsetsCompat / ViewCompat: the insets dispatch (ViewCompat.onApplyWindowInsets / dispatchApplyWindowInsets).
package app.insets

import android.view.View
import androidx.core.view.ViewCompat

object InsetsDispatch {
    @JvmStatic
    fun onApplyInsets(view: View, insets: WindowInsetsValue): WindowInsetsValue =
        WindowInsetsValue(ViewCompat.onApplyWindowInsets(view, insets.compat))

    @JvmStatic
    fun dispatchApplyInsets(view: View, insets: WindowInsetsValue): WindowInsetsValue =
        WindowInsetsValue(ViewCompat.dispatchApplyWindowInsets(view, insets.compat))
}
