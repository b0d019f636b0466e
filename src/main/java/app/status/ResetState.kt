package app.status

import app.core.BaseError

/**
 * Sent on the error stream when a purchase could not go on and starts over; it has no cause.
 */
object ResetState : BaseError()
