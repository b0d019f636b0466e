package homemenu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dorlavan.remdoalarm.R
import messages.UiMessage

/**
 * State of the home menu: [menuState] is true once the no-ads product is bought (the banner and
 * menu item 0x7f0a039f hide), [events] carries the messages shown as snackbars, and the Share
 * item runs [actionLauncher] with [actionInput].
 */
class HomeMenuViewModel(
    application: Application,
    val menuState: LiveData<Boolean>,
    val events: LiveData<UiMessage>
) : ViewModel() {

    val actionLauncher = ShareLauncher("Главный экран")

    /** The text shared: the app's store page. */
    val actionInput: String = application.getString(
        R.string.share_text,
        "https://play.google.com/store/apps/details?id=" + application.packageName
    )
}
