// Stand-in for an SDK debug-options screen (one checkbox per option; reached only through HomeCallbacks' last branch, which nothing in the app creates): the SDK's LiveData observer that forwards every value to a function.
package observers

import androidx.lifecycle.Observer

class FunctionObserver<T>(val function: (T) -> Unit, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
