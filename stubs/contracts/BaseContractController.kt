// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): its error logger (log(th, message, cause)).
package contracts

object BaseContractController {
    fun logError(error: Throwable, message: String, cause: Throwable) {}
}
