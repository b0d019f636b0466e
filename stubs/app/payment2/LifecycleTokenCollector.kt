// Stand-in for the SberPay card SDK (spay.sdk, not served): closes the web sheet once the page has handed back a payment token, while the sheet is started.
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleTokenCollector(private val owner: SPayWebActivity, private val flow: Flow<*>, private val fragment: SPayWebActivity) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { token ->
                if (token != null) fragment.dismissSafe()
            }
        }
    }
}
