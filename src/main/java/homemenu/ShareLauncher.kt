package homemenu

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorlavan.platform.yandexmetrica.ShareReceiver
import com.dorlavan.remdoalarm.R

/**
 * The Share item of the home menu: a chooser with the app's store link. The chosen app is
 * reported by ShareReceiver, with [place] as where the share was started.
 */
class ShareLauncher(private val place: String) {

    private var launcher: ActivityResultLauncher<Intent>? = null

    /** Registered for as long as [lifecycle] lives. */
    fun register(lifecycle: Lifecycle, registry: ActivityResultRegistry) {
        val registered = registry.register("home_share", ActivityResultContracts.StartActivityForResult()) {}
        launcher = registered
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                registered.unregister()
                if (launcher === registered) launcher = null
            }
        })
    }

    fun launch(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val receiver = Intent(activity, ShareReceiver::class.java)
        receiver.action = "action_share"
        receiver.putExtra("extra_type_share", place)
        val pendingIntent = PendingIntent.getBroadcast(
            activity, 0, receiver,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val chooser = Intent.createChooser(intent, activity.getString(R.string.action_share), pendingIntent.intentSender)
        val registered = launcher
        if (registered != null) registered.launch(chooser) else activity.startActivity(chooser)
    }
}
