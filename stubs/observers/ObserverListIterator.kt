// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): an iterator over a copy of an observer list, so observers may change the list while it is walked.
package observers

class ObserverListIterator(list: Iterable<*>) : Iterator<Any?> {
    private val items = list.toList()
    private var index = 0

    override fun hasNext(): Boolean = index < items.size

    override fun next(): Any? = items[index++]
}
