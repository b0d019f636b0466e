package base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A receiver whose work is a suspend function. The broadcast is kept alive with goAsync until
 * [handleReceive] returns; the work runs on the IO dispatcher.
 */
abstract class SuspendBroadcastReceiver : BroadcastReceiver() {

    abstract suspend fun handleReceive(context: Context, intent: Intent)

    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                handleReceive(context, intent)
            } finally {
                pendingResult?.finish()
            }
        }
    }
}
