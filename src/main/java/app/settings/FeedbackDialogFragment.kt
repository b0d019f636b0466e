/*
 * Shows a rating dialog with a negative and a positive image, and FeedbackClickListener passes
 * their taps back into it. onAttach builds the analytics and store-settings providers from the
 * application's component, and onCreateDialog creates the binding that the listeners read. The
 * text field starts hidden and appears only after a negative tap. A positive tap tries to open the
 * store page and dismisses the dialog only when that works.
 */
package app.settings

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.dorlavan.remdoalarm.R
import com.dorlavan.preference.api.PreferenceComponentProvider
import databinding.FeedbackDialogBinding
import javax.inject.Provider
import app.alarm.scheduler.DialogClickHandler
import platform.AnalyticsSource
import platform.StoreSettings
import providers.SwitchingProvider
import scope.ProviderCache
import store.PlayStoreSettings

class FeedbackDialogFragment: DialogFragment() {
	fun openMarketPage() {
		val intent = Intent(Intent.ACTION_VIEW)
		// runCatching turns any failure into a result, such as no app handling the market scheme
		// or store settings that are not PlayStoreSettings.
		val result = runCatching {
			val marketUri = "market://" + ("details?id=" + (storeSettings.get() as PlayStoreSettings).context.packageName)
			intent.data = Uri.parse(marketUri)
			requireContext().startActivity(intent)
		}
		// On success the dialog closes; on failure the exception text appears in a snackbar and
		// the dialog stays open.
		result.onSuccess {
			Toast.makeText(requireContext(), R.string.feedback_open_market_success, Toast.LENGTH_SHORT).show()
			(analytic.get() as AnalyticsTracker).logEvent("Отзыв", "Положительный")
			dismiss()
		}
		result.exceptionOrNull()?.let {
			Snackbar.make(binding.root, it.toString(), Snackbar.LENGTH_LONG).apply {
				// Allowing several lines keeps long exception text from being cut to one line.
				view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.isSingleLine = false
				show()
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		
		val component = (context.applicationContext as PreferenceComponentProvider).preferenceComponent()
		analytic = ProviderCache.wrap(SwitchingProvider(component, 1))
		storeSettings = ProviderCache.wrap(SwitchingProvider(component, 0))
	}
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		binding = FeedbackDialogBinding.inflate(layoutInflater)
		
		with(binding) {
			negativeImage.setOnClickListener(FeedbackClickListener(this@FeedbackDialogFragment, NEGATIVE_FEEDBACK))
			positiveImage.setOnClickListener(FeedbackClickListener(this@FeedbackDialogFragment, POSITIVE_FEEDBACK))
			
			// The text field is hidden until the negative image is tapped.
			this.feedbackText.visibility = View.GONE
		}
		
		// Theme 0 makes the builder use the context's default alert dialog theme.
		val builder = AlertDialog.Builder(requireContext(), 0)
		builder.setTitle(R.string.feedback_title)
		builder.setView(this.binding.root)
		// Cancel has no listener, so it only dismisses the dialog.
		builder.setNegativeButton(android.R.string.cancel, null)
		builder.setPositiveButton(R.string.feedback_send, DialogClickHandler(this, 3))
		return builder.create()
	}

	/**
	 * These are set in onCreateDialog and onAttach; reading them earlier throws.
	 */
	lateinit var binding: FeedbackDialogBinding
	lateinit var storeSettings: Provider<StoreSettings>
	lateinit var analytic: Provider<AnalyticsSource>
	
	companion object {
		private const val NEGATIVE_FEEDBACK = 0
		private const val POSITIVE_FEEDBACK = 1
	}
}
