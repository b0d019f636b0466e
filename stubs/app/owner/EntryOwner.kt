// Stand-in for a bundled SDK's entry owner (not served): its store and key, updated before a lookup.
package app.owner

import app.entries.EntryKey
import app.entries.EntryStore

class EntryOwner(val store: EntryStore, val key: EntryKey) {
    var updated = false

    fun update(force: Boolean) {
        updated = updated || force
    }
}
