// Stand-in for a bundled SDK's page-index listener (not served) that app.core.DelegateHolder implements.
package app.indexing

interface IndexListener {
    fun onIndexChanged(index: Int)
}
