/*
 * Collects the flow into a ViewStateCollector of kind 0, so each emitted value is drawn as the
 * selected card.
 */
package app.payment2

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Отображает выбранную карту в [binding].
 */
class ViewBindingLambda(
  private val flow: b0.x_2,
  private val binding: PaymentScreenBinding,
  private val context: Context,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    flow.collect(ViewStateCollector(binding, context, 0))
  }
}
