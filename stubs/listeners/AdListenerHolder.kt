// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the listener wrapper that pairs an owner with its callback.
package listeners

class AdListenerHolder(val owner: Any?, val callback: Any?)
