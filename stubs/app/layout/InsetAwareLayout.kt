// Stand-in for androidx.core's window insets as R8 left them in a ViewPager insets listener (renamed packages app.insets / app.layout / app.graphics); this wraps the real WindowInsetsCompat / ViewCompat: the pager layout whose children get the insets.
package app.layout

import android.content.Context
import android.widget.FrameLayout

class InsetAwareLayout(context: Context) : FrameLayout(context)
