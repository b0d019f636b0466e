package app.result

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.edit.BaseEditActivity
import app.util.Utils
import com.dorlavan.remdoalarm.edit.IconsActivity

/**
 * Results that come back to the editor, by [kind]:
 * 7 - the icon picker: the picked file name is shown on the icon button;
 * 8 - speech recognition: the first recognised text becomes the title.
 * A cancelled result changes nothing.
 */
class ActivityResultHandler(private val activity: BaseEditActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        when (kind) {
            7 -> {
                val icon = data.getStringExtra(IconsActivity.EXTRA_ICON) ?: return
                Utils.loadIcon(activity.pBtnIcon, icon)
            }
            8 -> {
                val texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!texts.isNullOrEmpty()) {
                    activity.pToolbarEditText.setText(texts[0])
                    activity.pToolbarEditText.setSelection(texts[0].length)
                }
            }
        }
    }
}
