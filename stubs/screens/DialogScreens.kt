// Stand-in for the SberPay card SDK's screens (spay.sdk, not served) that app.dispatch4.SwitchLambda kinds 8, 11, 13 close: a dialog view model and its dismiss coroutine, a countdown screen, a result screen.
package screens

import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DialogViewModel : ViewModel() {
    var onDismiss: (() -> Unit)? = null
    var dismissed = false
}

class DismissCoroutine(private val viewModel: DialogViewModel, private val continuation: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dismissed = true
    }
}

abstract class CountdownScreen : Fragment() {
    abstract val timer: CountDownTimer
    var onCancel: (() -> Unit)? = null

    abstract fun closeScreen()
}

class ResultFragment : Fragment()
