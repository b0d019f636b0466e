package session

import subscriber.Subscriber
import kotlinx.coroutines.sync.Mutex

/**
 * Holds a mutex plus a mutable subscriber slot that starts empty.
 */
internal data class Dependency(
  /** The mutex for this dependency. */
  val mutex: Mutex,
  /** The subscriber, if any. */
  var subscriber: Subscriber? = null,
)
