/*
 * Suspend function object that, when invoked in a coroutine scope, shows the
 * this_reminder_is_deleted string as a toast.
 */
package app.reminder2

import android.content.Context
import android.widget.Toast
import com.dorlavan.remdoalarm.R
import kotlinx.coroutines.CoroutineScope

class ShowToastCoroutine(val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = context.getString(R.string.this_reminder_is_deleted)
        // A duration of 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(context, text, 0).show()
    }
}
