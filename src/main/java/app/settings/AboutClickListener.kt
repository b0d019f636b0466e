/*
 * Handles taps on the rows of an about screen, with the kind number given at construction choosing
 * one of four actions. Kind 0 opens a feedback dialog, 1 opens the privacy policy link and 2 opens
 * a store search page. Any other value shares a store link to the app and, on newer systems, asks
 * to be told which app received the share. Each tap builds a fresh dialog or intent, so no state
 * is kept between taps.
 */
package app.settings

import analytics.AnalyticsTracker
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.dorlavan.platform.yandexmetrica.ShareReceiver
import com.dorlavan.preference.AboutFragment
import com.dorlavan.remdoalarm.R
import store.PlayStoreSettings

class AboutClickListener(val fragment: AboutFragment, val kind: Int)
	: View.OnClickListener {
	override fun onClick(view: View) {
		when(kind) {
			0 -> {
				val feedbackDialog = FeedbackDialogFragment()
				// A new dialog instance is made on every tap, and with a null tag it cannot be
				// looked up later by tag.
				feedbackDialog.show(fragment.parentFragmentManager, null)
			}
			1 -> {
				val spannable = Uri.parse(fragment.getString(R.string.privacy_policy_url))
				val intent = Intent(Intent.ACTION_VIEW, spannable)
				// Wrapping the view intent in a chooser makes the system ask which app opens the
				// link instead of using a default.
				fragment.startActivity(Intent.createChooser(intent, ""))
			}
			2 -> {
				// the developer page does not depend on the store settings' values
				fragment.settingsProvider.get()
				val spannable = Uri.parse("http://play.google.com/store/search?q=pub:Acme Apps")
				val intent = Intent(Intent.ACTION_VIEW, spannable)
				fragment.startActivity(Intent.createChooser(intent, ""))
			}
			else -> {
				val intent = Intent(Intent.ACTION_SEND)
				intent.type = "text/plain"
				intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name))
				intent.putExtra(Intent.EXTRA_TITLE, fragment.getString(R.string.app_name))
				intent.putExtra(Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/".plus("details?id=") + (fragment.settingsProvider.get() as PlayStoreSettings).context.packageName)
				val analytics = fragment.analyticsProvider.get()
				val appContext = fragment.requireContext()
				// the share itself is reported by ShareReceiver
				analytics as AnalyticsTracker
				// From API 22 a chooser can report the chosen target through an IntentSender, here
				// a broadcast to ShareReceiver; below that the chooser is shown without any
				// callback.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
					val receiver = Intent(appContext, ShareReceiver::class.java)
					receiver.action = "action_share"
					receiver.putExtra("extra_type_share", "Рассказать друзьям")
					// FLAG_MUTABLE lets the system add the chosen component to the broadcast, and
					// FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with
					// request code 0.
					val pendingIntent = PendingIntent.getBroadcast(appContext,
						0,
						receiver,
						PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
					appContext.startActivity(Intent.createChooser(intent,
						appContext.getString(R.string.tip_share_with),
						pendingIntent.intentSender))
				} else
					appContext.startActivity(Intent.createChooser(intent,
						appContext.getString(R.string.tip_share_with)))
			}
		}
	}
}
