// Stand-in for a library result factory merged into app.media.ViewUtilsApi19 (library not served).
package app.dispatch

import outcome.Outcome

interface ResultFactory {
    fun createDefaultResult(): Outcome
    fun createResult(status: Status, error: Failure?): Outcome
}
