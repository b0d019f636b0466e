package callbacks

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import com.dorlavan.remdoalarm.PreferenceFragment
import com.dorlavan.remdoalarm.sync.ContactsActivity

/**
 * Result of PreferenceFragment.contentLauncher, the single-permission request for reading the
 * contacts: once granted, the dates import opens.
 */
class ContentResultHandler(val fragment: PreferenceFragment) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (result == true) {
            fragment.startActivity(Intent(fragment.requireContext(), ContactsActivity::class.java))
        }
    }
}
