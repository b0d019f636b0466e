/*
 * Serves ViewModel requests by returning what ViewUtils.createFeatureStore builds from a store
 * name, an initial state pair, a reducer and an output function.
 */
package ru.evtatia.sdk.march

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.utils.ViewUtils

class StoreViewModelFactory<State : Any, Action : Any>(
    private val storeName: String,
    private val initState: Pair<State, Any?>,
    private val inputs: (State, Action) -> PaymentState<State, Action>,
    private val outputs: Function2<Any?, Any?, Any?>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check uses exact class equality, so a subclass of StoreViewModel falls through to
        // the exception.
        if (modelClass == StoreViewModel::class.java) {
            // Both casts are unchecked, so a type mismatch shows up only later, where the caller
            // uses the result.
            return ViewUtils.createFeatureStore(
                storeName,
                initState,
                inputs as (Any?, Any?) -> Any?,
                outputs
            ) as T
        }
        throw IllegalStateException("Can't create ${modelClass.name}. Only ViewModels of type ${StoreViewModel::class.java.name} can be created")
    }
}
