package app.util

import app.core.BaseError

object Errors {
    /** The purchase error for a failed server call. */
    @JvmStatic
    fun wrap(throwable: Throwable): BaseError = BaseError(throwable)
}
