// Stand-in for androidx.browser's CustomTabsIntent.Builder (androidx.browser is not on the class path; its package renamed by R8): an ACTION_VIEW intent with the session extra and the colour-scheme bundle.
package support

import android.content.Intent
import android.os.Bundle

class TabIntentBuilder {
    class TabIntent(val intent: Any, val startAnimationBundle: Any?)

    val intent: Any = Intent(Intent.ACTION_VIEW).putExtra("android.support.customtabs.extra.SESSION", null as Bundle?)
    var colorSchemeBundle: Bundle? = null

    fun build(): TabIntent {
        val i = intent as Intent
        colorSchemeBundle?.let { i.putExtras(it) }
        return TabIntent(i, null)
    }
}
