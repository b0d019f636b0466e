// Stand-in for the SberPay card SDK (spay.sdk, not served): shows the web sheet's retry button while loading has failed (viewState), while the sheet is started.
package app.payment2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class CardsCollector(private val owner: SPayWebActivity, private val flow: Flow<*>, private val fragment: SPayWebActivity) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { failed ->
                fragment.binding?.retryButtonBackground?.visibility = if (failed == true) View.VISIBLE else View.GONE
            }
        }
    }
}
