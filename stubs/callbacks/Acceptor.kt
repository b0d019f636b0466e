// Stand-in for a bundled SDK's consumer callback (ActionRunnable kind 6).
package callbacks

interface Acceptor {
    fun accept(value: Any?)
}
