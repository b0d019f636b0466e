// Stand-in for the status exception of a bundled networking SDK (packages renamed by R8; not served): base of app.error.MessageException.
package app.error

import app.status.Status

open class BaseMessageException(val status: Status?, message: String?) : Exception(message)
