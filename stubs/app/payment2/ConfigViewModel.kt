// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the terminal-screen view model (timer, close callback, close()). The first-commit
// src/main/java/app/payment2/ConfigViewModel.kt needs the SDK's view-model hierarchy
// (CountdownTimerViewModel, BaseSdkViewModel, SPaySdkApp ...) and stays out of the build.
package app.payment2

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel

internal class ConfigViewModel(val timer: CountDownTimer, var onClose: (() -> Unit)?) : ViewModel() {
    fun close() {}
}
