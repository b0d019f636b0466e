// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its error reporter (throwable, message, cause).
package errors

object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable, message: String, cause: Throwable) {}
}
