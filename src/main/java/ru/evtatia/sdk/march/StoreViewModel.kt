/*
 * Keeps a store's state LiveData and its channels inside a ViewModel, with dispatch as the entry
 * point for actions.
 */
package ru.evtatia.sdk.march

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

class StoreViewModel<State : Any, Action : Any>(
    val stateHandle: LiveData<State>,
    val reducer: Channel<Any>,
    val effectHandler: Channel<Any>,
    val inputHandler: Channel<Action>
) : ViewModel() {

    /**
     * trySend never suspends, so when the channel is full or closed the action is dropped without
     * any error.
     */
    fun dispatch(action: Action) {
        inputHandler.trySend(action)
    }
}
