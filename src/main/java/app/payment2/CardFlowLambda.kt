package app.payment2

import kotlinx.coroutines.CoroutineScope

/**
 * Передаёт состояние экрана выбора карты во фрагмент [host].
 */
class CardFlowLambda(
  private val flow: kotlinx.coroutines.flow.Flow<*>,
  private val host: CardViewFragment,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Suspends until the flow completes or the coroutine is cancelled.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    flow.collect(CollectFlowLambda(host, 3))
  }
}
