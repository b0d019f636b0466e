// Stand-in for the DivKit layout library bundled by an SDK (packages renamed by R8): a variable-change listener (owner, last value).
package observers

class ValueListener(val owner: Any?) {
    var value: Any? = null

    fun notifyChanged(owner: Any?, value: Any?) {}
}
