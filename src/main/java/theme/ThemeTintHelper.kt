package theme

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/**
 * Colours of the app's colour themes.
 */
object ThemeTintHelper {

    /** The colour theme in use: the one chosen in the settings, else the application's theme. */
    @JvmStatic
    fun resolveTheme(context: Context): Int {
        val theme = ThemeUtils.getThemeResId(context)
        return if (theme != 0) theme else context.applicationInfo.theme
    }

    /** The accent colour (colorAccent) of the context's theme. */
    @JvmStatic
    fun accentColor(context: Context): Int {
        val attrs = context.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorAccent))
        val color = attrs.getColor(0, 0)
        attrs.recycle()
        return color
    }

    /** Tints the image of the view with the primary colour of the theme. */
    @JvmStatic
    fun applyTheme(theme: Int, view: ImageView) {
        val attrs = view.context.obtainStyledAttributes(theme, intArrayOf(androidx.appcompat.R.attr.colorPrimary))
        val color = attrs.getColor(0, 0)
        attrs.recycle()
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }
}
