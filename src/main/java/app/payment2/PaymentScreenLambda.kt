/*
 * Collects the flow into the screen through a PaymentScreenCollector built with selector 0.
 */
package app.payment2

import kotlinx.coroutines.CoroutineScope

class PaymentScreenLambda(
  private val flow: kotlinx.coroutines.flow.Flow<*>,
  private val screen: PaymentScreen,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    flow.collect(PaymentScreenCollector(screen, 0))
  }
}
