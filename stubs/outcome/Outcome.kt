// Stand-in for a library result type returned by app.media.ViewUtilsApi19 (library not served).
package outcome

interface Outcome
