// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): its error logger.
package errors

object ErrorLogger {
    fun log(error: Throwable, message: String, cause: Throwable) {}
}
