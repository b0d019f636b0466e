// Stand-in for androidx.core's window insets as R8 left them in a ViewPager insets listener (renamed packages app.insets / app.layout / app.graphics); this wraps the real WindowInsetsCompat / ViewCompat: an edge inset set.
package app.graphics

data class EdgeInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)
