package app.payment

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands each value to [target].
 */
class ObserverDelegate(private val target: (Any?) -> Unit, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        target(value)
    }
}
