package app.settings

import analytics.AnalyticsTracker
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.yandex.mobile.ads.impl.Q_2

/**
 * kind 0 reveals the text field for negative feedback. Any other value opens the store page.
 */
class FeedbackClickListener(val dialog: FeedbackDialogFragment, val kind: Int)
	: View.OnClickListener {
	override fun onClick(v: View) {
		when(kind) {
			0 -> {
				with(dialog.binding) {
					feedbackText.visibility = View.VISIBLE
					// Focus and the keyboard are requested only on API 23 and above. Older devices
					// just show the field.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						feedbackText.requestFocus()
						(Q_2.m(feedbackText.context) as InputMethodManager).showSoftInput(feedbackText,
							InputMethodManager.SHOW_IMPLICIT)
					}
				}
				(dialog.analytic.get() as AnalyticsTracker).logEvent("Отзыв", "Негативный")
			}
			else -> dialog.openMarketPage()
		}
	}
}
