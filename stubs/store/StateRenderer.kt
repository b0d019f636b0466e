// Stand-in for the March library's state renderer (R8-renamed, not served): logs each state and hands it to the setter.
package store

class StateRenderer(private val setter: (Any?) -> Unit, private val logger: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        logger(state)
        setter(state)
    }
}
