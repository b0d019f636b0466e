package app.edit

import android.app.Activity
import com.dorlavan.remdoalarm.edit.RemEditActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Last step of a save, on the main thread: the editor reports success and closes.
 */
class ReminderSaveBlock(private val activity: RemEditActivity) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
