// Stand-in for the checkout SDK's theme-colour helper (not served): the colour a theme attribute resolves to.
package themes

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

object ThemeColors {
    @JvmStatic
    fun resolveColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
