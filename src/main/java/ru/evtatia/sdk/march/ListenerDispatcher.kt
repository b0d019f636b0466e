/*
 * Calls every Listener effect in a list, one after another and in list order. Effects of any other
 * type are skipped.
 */
package ru.evtatia.sdk.march

import kotlinx.coroutines.CoroutineScope

class ListenerDispatcher<Action : Any>(
    private val currentScope: List<Effect<Action>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        currentScope
            .filterIsInstance<Listener<Action>>()
            .forEach {
                it.function()
            }
    }
}
