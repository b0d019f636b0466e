package app.listeners

/**
 * Hands a picked value on to [target], a one-argument function (kind 1: a time picker's
 * result, a TimeOfDay).
 */
class ListenerBridge(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(value)
    }
}
