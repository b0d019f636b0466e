// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the app's ad event listener.
package ads

interface AdListener
