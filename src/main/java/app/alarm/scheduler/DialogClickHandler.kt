package app.alarm.scheduler

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.settings.FeedbackDialogFragment
import com.dorlavan.remdoalarm.R

/**
 * Button of the feedback dialog (kind 3): sends the typed feedback text by e-mail to the
 * developer's address through the user's mail app.
 */
class DialogClickHandler(val dialog: FeedbackDialogFragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        val context = dialog.requireContext()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feedback_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, dialog.binding.feedbackText.text.toString())
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback_send))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
