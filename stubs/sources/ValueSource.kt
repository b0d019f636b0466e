// Stand-in for the DivKit layout library bundled by an SDK (packages renamed by R8): a variable value source.
package sources

interface ValueSource {
    val current: Any?
}
