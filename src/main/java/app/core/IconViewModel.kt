package app.core

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Event

/**
 * State of the icon picker: the picked icon, handed out once, after which the picker closes.
 */
class IconViewModel : ViewModel() {
    val iconPickerResult = MutableLiveData<Event<String>>()

    val resultHandler = ResultHandler()

    fun pick(fileName: String) {
        iconPickerResult.value = Event(fileName)
    }

    /** The picker's screen registers here; the pick reaches it through iconPickerResult. */
    inner class ResultHandler {
        fun register(lifecycle: Lifecycle, registry: ActivityResultRegistry) {
        }
    }
}
