package theme

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.preference.PreferenceManager

import com.dorlavan.remdoalarm.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ThemeUtilsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun nightSwitchSetsTheNightModeOfTheApp() {
        prefs.edit().putBoolean("pref_theme_night", true).commit()
        ThemeUtils.update(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        prefs.edit().putBoolean("pref_theme_night", false).commit()
        ThemeUtils.update(app)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun themeNameIsAStyleOfTheAppElseTheManifestThemeStays() {
        assertEquals(0, ThemeUtils.getThemeResId(app))
        prefs.edit().putString("pref_theme_name", "Theme.App").commit()
        assertEquals(R.style.Theme_App, ThemeUtils.getThemeResId(app))
        prefs.edit().putString("pref_theme_name", "Theme.NoSuchTheme").commit()
        assertEquals(0, ThemeUtils.getThemeResId(app))
    }

    @Test
    fun rootBecomesTheContentViewPaddedBySystemBars() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity)

        ThemeUtils.applyWindowInsets(activity, root)

        assertSame(root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4))
            .build()
        assertTrue(ViewCompat.dispatchApplyWindowInsets(root, insets).isConsumed)
        assertEquals(listOf(1, 2, 3, 4), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun dpToPxFollowsTheScreenDensity() {
        assertEquals(112, ThemeUtils.dpToPx(56))
    }
}
