/*
 * Adapts a one-argument function to a lifecycle Observer, so each change reaches the wrapped
 * function. Because it also implements FunctionAdapter and bases equals and hashCode on the
 * wrapped function, a new wrapper around the same function matches an existing one wherever
 * observers are compared with equals. The id only selects the type the function is cast to before
 * it is called, compared or hashed. Every branch still uses the same function field, so an id that
 * does not fit the function's type shows up as a ClassCastException.
 */
package app.reminder.callbacks

import androidx.lifecycle.Observer
import app.alarm.list.ActionDispatcher
import app.handlers.ValueHandler
import app.home.actions.HomeCallbacks as RecordListCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to a wrapped function; equality and
 * hash code follow the wrapped function.
 */
class FunctionDelegateWrapper(val function: (Any?) -> Any?, val id: Int) : Observer<Any?>, FunctionAdapter {

    /**
     * The one-argument constructor picks id 3, the branch with no cast, so it accepts any
     * function.
     */
    constructor(function: (Any?) -> Any?) : this(function, 3)

    override fun onChanged(value: Any?) {
        when (id) {
            0 -> (function as SwitchFunction).invoke(value)
            1 -> (function as SwitchFunction).invoke(value)
            2 -> (function as RecordListCallback).invoke(value)
            3 -> function.invoke(value)
            4 -> (function as ActionDispatcher).invoke(value)
            5 -> (function as RecordListCallback).invoke(value)
            else -> (function as ValueHandler).invoke(value)
        }
    }

    override fun equals(other: Any?): Boolean {
        when (id) {
            // Equality needs the other object to be both an Observer and a FunctionAdapter, and
            // only their functions are compared. Two wrappers around equal functions are therefore
            // equal even when their ids differ.
            0 -> return if (other is Observer<*> && other is FunctionAdapter)
                (function as SwitchFunction) == other.functionDelegate else false
            1 -> return if (other is Observer<*> && other is FunctionAdapter)
                (function as SwitchFunction) == other.functionDelegate else false
            2 -> return if (other is Observer<*> && other is FunctionAdapter)
                (function as RecordListCallback) == other.functionDelegate else false
            3 -> {
                val equals: Boolean
                if (other is Observer<*> && other is FunctionAdapter) {
                    val functionDelegate = other.functionDelegate
                    equals = function == functionDelegate
                } else {
                    equals = false
                }
                return equals
            }
            4 -> return if (other is Observer<*> && other is FunctionAdapter)
                (function as ActionDispatcher) == other.functionDelegate else false
            5 -> return if (other is Observer<*> && other is FunctionAdapter)
                (function as RecordListCallback) == other.functionDelegate else false
            else -> return if (other is Observer<*> && other is FunctionAdapter)
                (function as ValueHandler) == other.functionDelegate else false
        }
    }

    /**
     * The delegate is always the function itself; the cast only checks its type.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (id) {
            0 -> function as SwitchFunction
            1 -> function as SwitchFunction
            2 -> function as RecordListCallback
            3 -> function
            4 -> function as ActionDispatcher
            5 -> function as RecordListCallback
            else -> function as ValueHandler
        }

    /**
     * Like equals, the hash comes from the function alone, so wrappers that are equal also have
     * equal hashes.
     */
    override fun hashCode(): Int {
        return when (id) {
            0 -> (function as SwitchFunction).hashCode()
            1 -> (function as SwitchFunction).hashCode()
            2 -> (function as RecordListCallback).hashCode()
            3 -> function.hashCode()
            4 -> (function as ActionDispatcher).hashCode()
            5 -> (function as RecordListCallback).hashCode()
            else -> (function as ValueHandler).hashCode()
        }
    }
}
