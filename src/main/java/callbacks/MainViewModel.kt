package callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the main screen shared by its fragments: state is true while the bottom app bar and
 * the FAB are to be shown.
 */
class MainViewModel : ViewModel() {
    private val mutableState = MutableLiveData(true)

    val state: LiveData<Boolean> get() = mutableState

    fun setBottomBarVisible(visible: Boolean) {
        if (mutableState.value != visible) mutableState.value = visible
    }
}
