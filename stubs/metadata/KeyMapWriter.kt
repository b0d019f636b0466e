// Stand-in for Firebase Crashlytics (packages renamed metadata / keys / session); Crashlytics is not on the class path: UserMetadata's key map with its pending write (TaskRunner kind 9).
package metadata

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import keys.KeyEntries
import session.SessionInfo

class KeyMapWriter(
    val session: SessionInfo,
    val entries: AtomicMarkableReference<KeyEntries>,
    val isInternal: Boolean,
) {
    val pendingWrite: AtomicReference<Any?> = AtomicReference(null)
}
