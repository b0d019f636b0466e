package theme

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.google.android.material.color.MaterialColors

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

    /** The style of the colour theme in use (see resolveTheme). */
    @JvmStatic
    fun getThemeStyle(context: Context): Int = resolveTheme(context)

    /** Must run before super.onCreate: the activity takes the colour theme chosen in the settings. */
    @JvmStatic
    fun applyTheme(activity: Activity) = ThemeUtils.applyTintTheme(activity)

    /** The primary colour (colorPrimary) of the context's theme. */
    @JvmStatic
    fun getThemeColorPrimary(context: Context): Int =
        MaterialColors.getColor(context, androidx.appcompat.R.attr.colorPrimary, Color.DKGRAY)

    @JvmStatic
    fun getThemeColor(context: Context): Int = getThemeColorPrimary(context)

    /** The surface colour (colorSurface) of the context's theme. */
    @JvmStatic
    fun getThemeColorSurface(context: Context): Int =
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, Color.WHITE)

    /** The primary colour of the colour theme in use, for a context without it (a notification's). */
    @JvmStatic
    fun resolveTintColor(context: Context): Int =
        getThemeColorPrimary(ContextThemeWrapper(context, resolveTheme(context)))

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
