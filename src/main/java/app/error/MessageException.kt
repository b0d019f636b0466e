/*
 * An exception carrying an optional status plus a message or code, both handed on to
 * BaseMessageException.
 */
package app.error

import app.status.Status

import app.request.RequestContext

class MessageException : BaseMessageException {
    constructor(ctx: RequestContext?, status: Status?, message: String) : super(status, message)
    constructor(status: Status?, code: String?) : super(status, code)

    companion object {
        const val DEFAULT_CODE = 0
    }
}
