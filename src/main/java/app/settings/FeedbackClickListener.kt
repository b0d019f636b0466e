/*
 * Handles taps on the feedback dialog's images: kind 0 shows the text field, focuses it and raises
 * the keyboard on API 23+, then logs negative feedback, while any other kind opens the store page
 * through the dialog.
 */
package app.settings

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

class FeedbackClickListener(val dialog: FeedbackDialogFragment, val kind: Int)
	: View.OnClickListener {
	override fun onClick(v: View) {
		when(kind) {
			0 -> {
				with(dialog.binding) {
					feedbackText.visibility = View.VISIBLE
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						feedbackText.requestFocus()
						(feedbackText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(feedbackText,
							InputMethodManager.SHOW_IMPLICIT)
					}
				}
				(dialog.analytic.get() as AnalyticsTracker).logEvent("Отзыв", "Негативный")
			}
			else -> dialog.openMarketPage()
		}
	}
}
