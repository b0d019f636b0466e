// Stand-in for the MyTracker SDK (package renamed listing): a list callback.
package listing

interface ListListener {
    fun onItems(list: List<Any?>)
}
