// Stand-in for a library result value made by app.media.ViewUtilsApi19 (library not served).
package app.dispatch

import outcome.Outcome

class StatusResult(val status: Status, val error: Failure?) : Outcome
