/*
 * Applies one step's effects. Listeners are launched in one scope, the previous step's workers are
 * cancelled, and each new worker is launched in a second scope, where it sends its action to the
 * input channel. It returns the running worker-to-deferred map with the newOnes keys removed, and
 * SyncFlowProcessor threads that map into the next call.
 */
package ru.evtatia.sdk.march

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class StateReducer<Action : Any>(
    private val listenerScope: CoroutineScope,
    private val forwardJobs: CoroutineScope,
    outerScope: CoroutineScope
) : (Map<Worker<Action>, Deferred<Action>>, List<Effect<Action>>, SendChannel<Action>) -> Map<Worker<Action>, Deferred<Action>> {
    override fun invoke(
        running: Map<Worker<Action>, Deferred<Action>>,
        effects: List<Effect<Action>>,
        inputs: SendChannel<Action>
    ): Map<Worker<Action>, Deferred<Action>> {
        val actionListeners = effects
            .run { ListenerDispatcher(this@run) }
        listenerScope.launch(block = actionListeners)
        // workers of the previous step are dropped before the new ones start
        forwardJobs.coroutineContext.cancelChildren(CancellationException("New jobs arrived"))
        effects
            .filterIsInstance<Worker<Action>>().forEach { worker ->
                val actionConsumer = ActionHandler(inputs, worker)
                forwardJobs.launch(block = actionConsumer)
            }
        val newOnes = effects
            .mapNotNull { effect ->
                when (effect) {
                    is Worker<*> -> null
                    is Listener<*> -> null
                }
            }
            .toSet()
        val newDeferredByWorker = running
            .toMutableMap()
            .apply { keys.removeAll(newOnes) }
            .toMap()
        // An empty result becomes emptyMap(), and any other result is returned as a fresh mutable
        // copy.
        return when {
            newDeferredByWorker.isEmpty() -> emptyMap()
            else -> newDeferredByWorker.toMutableMap()
        }
    }
}
