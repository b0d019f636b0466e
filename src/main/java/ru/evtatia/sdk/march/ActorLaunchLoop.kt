package ru.evtatia.sdk.march

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * Hands the state to [currentScope] on [requiredScope], then waits for the next action.
 */
class ActorLaunchLoop<State : Any, Action : Any>(
    private val requiredScope: CoroutineDispatcher,
    private val actions: Channel<Action>,
    private val currentScope: (State) -> Unit
) : suspend (State) -> Action {
    override suspend fun invoke(state: State): Action {
        // withContext returns only after the callback finishes, so receive starts after delivery.
        withContext(requiredScope) {
            currentScope(state)
        }
        // Suspends until the next action and throws if the channel is closed.
        return actions.receive()
    }
}
