/*
 * Hosts two AboutFragment classes and FeedbackDialogFragment in a plain AppCompatActivity. It
 * checks the intents their buttons and menu items start, plus the feedback dialog's toast,
 * dismissal and reported events. Started intents are read from the activity's shadow, falling back
 * to the application's, and chooser intents are unwrapped to the intent they carry. MetricaReports
 * is started before a dialog opens so the events it sends are captured.
 */
package com.dorlavan.remdoalarm.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.settings.FeedbackDialogFragment
import com.dorlavan.preference.AboutFragment
import com.dorlavan.remdoalarm.App
import com.dorlavan.remdoalarm.MetricaReports
import com.dorlavan.remdoalarm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutFeedbackTest {
    /**
     * Cast to App, which fails if the tests run with another application class.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * commitNow attaches the fragment and creates its view before returning, so its binding can be
     * clicked at once.
     */
    private fun <F : Fragment> host(fragment: F): Pair<AppCompatActivity, F> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * Each read takes one intent off the queue, so every click is followed by exactly one read.
     * The application's queue covers intents started from the application context rather than the
     * activity.
     */
    private fun AppCompatActivity.nextStarted(): Intent = shadowOf(this).nextStartedActivity
        ?: shadowOf(app).nextStartedActivity

    /** The intent inside a chooser. */
    private fun Intent.chosen(): Intent {
        // Asserting ACTION_CHOOSER first makes a direct intent fail here, rather than later as a
        // missing extra.
        assertEquals(Intent.ACTION_CHOOSER, action)
        @Suppress("DEPRECATION")
        return getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /**
     * An empty Fragment only provides a resumed host. The dialog is shown on the activity's
     * manager and the looper is idled so the dialog and its binding exist.
     */
    private fun openFeedback(): Pair<AppCompatActivity, FeedbackDialogFragment> {
        val (activity, _) = host(Fragment())
        val dialog = FeedbackDialogFragment()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun aboutButtonsOpenFeedbackPolicyDeveloperPageAndShare() {
        val (activity, about) = host(AboutFragment())

        // The button bound as reviews is expected to open the privacy policy URL, wrapped in a
        // chooser.
        about.binding.reviews.performClick()
        val policy = activity.nextStarted().chosen()
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(app.getString(R.string.privacy_policy_url), policy.dataString)

        about.binding.developer.performClick()
        // The developer button also goes through a chooser, with a store search address as the
        // data.
        assertEquals("http://play.google.com/store/search?q=pub:Acme Apps", activity.nextStarted().chosen().dataString)

        about.binding.shareApp.performClick()
        val chooser = activity.nextStarted()
        val share = chooser.chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the store details address built from the running package name, so it
        // follows the app id.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(app.getString(R.string.tip_share_with), chooser.getStringExtra(Intent.EXTRA_TITLE))
        // the chooser reports the chosen app to ShareReceiver
        assertNotNull(chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER", android.content.IntentSender::class.java))

        // The menu item starts its VIEW intent directly with no chooser. Note that it uses a
        // different string resource from the button above.
        about.onMenuItemSelected(RoboMenuItem(R.id.menu_privacy_policy_link))
        assertEquals(app.getString(R.string.url_privacy_policy), activity.nextStarted().dataString)

        // The rate button does not start an intent. Instead it adds FeedbackDialogFragment to the
        // fragment's parent manager, which exists after the looper is idled.
        about.binding.rateApp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(about.parentFragmentManager.fragments.any { it is FeedbackDialogFragment })
    }

    @Test
    fun feedbackNegativeShowsTheFieldAndSendMailsTheText() {
        val reports = MetricaReports.start(app)
        val (activity, dialog) = openFeedback()

        // The text field stays hidden until a rating is chosen.
        assertEquals(View.GONE, dialog.binding.feedbackText.visibility)
        dialog.binding.negativeImage.performClick()
        assertEquals(View.VISIBLE, dialog.binding.feedbackText.visibility)
        // The negative choice must be reported under the feedback event with the negative value.
        assertNotNull(reports.await("event: Отзыв", "\"Отзыв\":\"Негативный\""))

        dialog.binding.feedbackText.setText("Add weekly repeats")
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the send action started by the positive button run.
        shadowOf(Looper.getMainLooper()).idle()
        val mail = activity.nextStarted().chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // SENDTO with a bare mailto: and no address in the data. The recipient comes only from
        // EXTRA_EMAIL, which must hold exactly one entry.
        assertEquals("mailto:", mail.dataString)
        assertEquals("Add weekly repeats", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(app.getString(R.string.feedback_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun feedbackPositiveOpensTheStorePageAndCloses() {
        val reports = MetricaReports.start(app)
        val (activity, dialog) = openFeedback()

        dialog.binding.positiveImage.performClick()
        // The positive choice opens the store, shows a toast and dismisses the dialog; idling lets
        // all three happen.
        shadowOf(Looper.getMainLooper()).idle()

        // Unlike the share and feedback mail intents, the store intent is started directly, not
        // through a chooser.
        assertEquals("market://details?id=${app.packageName}", activity.nextStarted().dataString)
        assertEquals(app.getString(R.string.feedback_open_market_success), ShadowToast.getTextOfLatestToast())
        // isAdded false shows that the dialog removed itself after opening the store.
        assertFalse(dialog.isAdded)
        assertNotNull(reports.await("event: Отзыв", "\"Отзыв\":\"Положительный\""))
    }

    @Test
    fun sharedLibAboutSharesAndOpensTheStore() {
        // The shared library's AboutFragment has its own binding and handles its menu through
        // onOptionsItemSelected rather than onMenuItemSelected.
        val (activity, about) = host(com.dorlavan.shared_lib.preference.AboutFragment())

        about.binding.btnShare.performClick()
        val share = activity.nextStarted().chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only the ending of the shared text is checked, so any prefix before the details address
        // passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))

        about.binding.btnPlayMarket.performClick()
        // Here the expected id is written out instead of taken from app.packageName, so this check
        // depends on the app id staying that literal.
        assertEquals("market://details?id=com.dorlavan.remdoalarm", activity.nextStarted().dataString)

        about.onOptionsItemSelected(RoboMenuItem(R.id.menu_privacyPolicy))
        assertEquals(app.getString(R.string.link_privacy_policy), activity.nextStarted().dataString)
    }
}
