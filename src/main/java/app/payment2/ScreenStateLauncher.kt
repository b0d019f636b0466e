/*
 * Collects the screen state flow into a ViewStateCollector while the fragment is at least STARTED;
 * repeatOnLifecycle cancels collection below that and restarts it on return.
 */
package app.payment2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ScreenStateLauncher(
    private val fragment: BnplFragment,
    private val viewState: Flow<ToasterDispatcher<ScreenState>>,
    private val host: UiState,
    private val context: Context,
) {

    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewState.collect(ViewStateCollector(host, context, 5))
        }
    }

}
