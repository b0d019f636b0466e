package app.server

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Server calls of the purchase path: each runs off the main thread on the Parse server of
 * [appId], which is set up before the first call.
 */
class Session(private val initializer: ParseInitializer, private val appId: String) {

    /** Runs [block]; the error it failed with, or null. */
    suspend fun execute(block: () -> Unit): Throwable? = withContext(Dispatchers.IO) {
        runCatching {
            initializer.initialize(appId)
            block()
        }.exceptionOrNull()
    }
}
