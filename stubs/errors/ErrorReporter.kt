// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages) (report(throwable, message, cause)) and Stand-in for the Digital Turbine Ignite SDK (packages renamed by R8) (report(code, exception)).
package errors

object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable, message: String, cause: Throwable) {}

    @JvmStatic
    fun report(code: ErrorCode, error: Exception) {}
}
