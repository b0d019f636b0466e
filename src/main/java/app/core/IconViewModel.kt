package app.core

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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

    /**
     * Ties the picker to its screen's lifecycle: a pick still pending when the screen is
     * destroyed is dropped, so a recreated screen does not close on an old pick.
     */
    inner class ResultHandler {
        fun register(lifecycle: Lifecycle, registry: ActivityResultRegistry) {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    iconPickerResult.value?.getContentIfNotHandled()
                }
            })
        }
    }
}
