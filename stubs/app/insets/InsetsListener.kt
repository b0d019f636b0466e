// Stand-in for androidx.core's window insets as R8 left them in a ViewPager insets listener (renamed packages app.insets / app.layout / app.graphics); this wraps the real WindowInsetsCompat / ViewCompat: the insets listener.
package app.insets

import android.view.View

interface InsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsValue): WindowInsetsValue
}
