// Stand-in for a bundled SDK's keyed entry store (not served) that app.core.DelegateHolder.getEntry reads.
package app.entries

class EntryKey(val id: String)

class EntryStore {
    val entries = HashMap<String, Any>()

    fun lookup(id: String): Any? = entries[id]
}

class EntryHandle(val entry: Any)
