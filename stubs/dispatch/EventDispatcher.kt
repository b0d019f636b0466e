// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the dispatcher of ad events to the app's listeners.
package dispatch

class EventDispatcher(val owner: Any?) {
    fun dispatch(event: Int, info: Any?) {}
}
