package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import flows.DataStore
import kotlinx.coroutines.CoroutineScope

// Collects the result flow into the sink each time the owner reaches STARTED.
internal fun BnplStateCollector(
    stateFlow: SettingsFragment,
    resultFlow: DataStore,
    sink: SettingsFragment
): suspend CoroutineScope.() -> Unit = {
    stateFlow.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A fresh emitter is built on each restart, and collection stops whenever the owner drops
        // below STARTED.
        resultFlow.collect(BnplViewEmitter(sink, 1))
    }
}
