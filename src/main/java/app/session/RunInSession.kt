package app.session

import app.core.BaseResult
import app.server.Session
import app.util.Errors

/**
 * Runs [block] in [session]: its value, or the error it failed with.
 */
suspend fun <T> runInSession(session: Session, block: () -> T): BaseResult<T> {
    var value: T? = null
    val error = session.execute { value = block() }
    @Suppress("UNCHECKED_CAST")
    return if (error == null) BaseResult.Success(value as T) else BaseResult.Failure(Errors.wrap(error))
}
