/*
 * Base for settings screens. onAttach gets the analytics provider from the application's
 * component. onCreatePreferences adds an about entry, with the app's version name as its summary,
 * to the "other" category, then hands every leaf preference to a PreferenceVisitor. The lookup and
 * the walk act on whatever preference screen is set when that method runs. reportPreferenceChange
 * sends one changed key and its value as an analytics event.
 */
package app.settings

import analytics.AnalyticsTracker
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.my.tracker.obfuscated.P_2
import com.dorlavan.preference.api.PreferenceComponentProvider
import com.dorlavan.remdoalarm.R
import javax.inject.Provider
import io.appmetrica.analytics.AppMetrica
import java.io.Serializable
import platform.AnalyticsSource
import visitors.PreferenceVisitor

abstract class SettingsBaseFragment: PreferenceFragmentCompat() {
	/**
	 * The analytics provider comes from the app's component, before any preference is created.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		analytic = (context.applicationContext as PreferenceComponentProvider).preferenceComponent().analyticsTrackerProvider
	}

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		// Built in code rather than from XML, so every screen that has the category gets the
		// entry.
		val aboutPreference = androidx.preference.Preference(requireContext())
		aboutPreference.key = "pref_about_app"
		val drawable = AppCompatResources.getDrawable(aboutPreference.context, R.drawable.ic_toolbar_information)
		aboutPreference.icon = drawable
		val title = getString(R.string.settings_about_app)
		aboutPreference.title = title
		val ctx = requireContext()
		val pm = ctx.packageManager
		// API 33 and later need the PackageInfoFlags overload, while older versions use the
		// deprecated int overload; flags of 0 ask for no extra data, since only versionName is
		// read.
		aboutPreference.summary = run {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				val packageInfo = pm.getPackageInfo(ctx.packageName, PackageManager.PackageInfoFlags.of(0))
				return@run packageInfo
			} else {
				val packageInfo = @Suppress("DEPRECATION") pm.getPackageInfo(ctx.packageName, 0)
				return@run packageInfo
			}
		}.versionName
		aboutPreference.onPreferenceClickListener = P_2(this, 16)
		val category = findPreference<PreferenceCategory>(getString(R.string.pref_category_other))
		// When the screen has no such category, the about entry is not added anywhere.
		category?.addPreference(aboutPreference)
		// The walk runs after the about entry is added, so the visitor sees that entry too.
		forEachPreference(preferenceScreen, PreferenceVisitor(this, 8))
	}
	
	open fun reportPreferenceChange(preference: androidx.preference.Preference, newValue: Serializable) {
		val source = analytic.get()
		// The event carries a single entry, for example key "pref_x" with true gives
		// {pref_x=true}.
		val map = mapOf(preference.key to newValue)
		// AnalyticsTracker sends settings changes straight to AppMetrica
		source as AnalyticsTracker
		AppMetrica.reportEvent("Настройки", map)
	}
	
	companion object {
		/**
		 * Walks depth-first in display order and calls back only for non-group preferences, so a
		 * screen holding category A with p1 and p2, then p3, yields p1, p2, p3; empty groups yield
		 * nothing.
		 */
		fun forEachPreference(group: PreferenceGroup, callback: (Preference) -> Unit) {
			for(i in 0 until group.preferenceCount) {
				val preference = group.getPreference(i)
				if(preference is PreferenceGroup)
					forEachPreference(preference, callback)
				else
					callback(preference)
			}
		}
	}

	/**
	 * Set in onAttach; reading it before attach throws.
	 */
	lateinit var analytic: Provider<AnalyticsSource>
}
