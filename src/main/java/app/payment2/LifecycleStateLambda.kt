/*
 * Runs a CardFlowLambda over the flow while the fragment is at least STARTED; repeatOnLifecycle
 * cancels collection below that state and restarts it from scratch on return.
 */
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Собирает состояние экрана выбора карты, пока [view] не ниже STARTED.
 */
class LifecycleStateLambda(
  private val view: CardViewFragment,
  private val flow: kotlinx.coroutines.flow.Flow<*>,
  private val host: CardViewFragment,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val collector = CardFlowLambda(flow, host)
    view.repeatOnLifecycle(Lifecycle.State.STARTED, collector)
  }
}
