// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march): the store a screen sends
// its actions to (f = handle an action).
package ru.evtatia.sdk.march

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class C_2 : ViewModel {
    /** b = states, c = effects, d = exceptions, e = actions (set by the 4-argument store constructor). */
    @JvmField val b: MutableLiveData<Any?>
    @JvmField val c: Flow<Any?>
    @JvmField val d: Flow<Any?>
    @JvmField val e: z_2?

    constructor() : super() {
        b = MutableLiveData<Any?>()
        c = emptyFlow()
        d = emptyFlow()
        e = null
    }

    constructor(states: MutableLiveData<Any?>, effects: z_2, exceptions: z_2, actions: z_2) : super() {
        b = states
        c = effects
        d = exceptions
        e = actions
    }

    fun f(action: Any?) {
        if (action != null) e?.trySend(action)
    }
}
