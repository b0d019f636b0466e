package app.core

/**
 * An error of the purchase path, with the [cause] that raised it, if any.
 */
open class BaseError(val cause: Throwable? = null)
