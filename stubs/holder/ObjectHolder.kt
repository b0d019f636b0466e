// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): a value holder (here a banner's container reference).
package holder

class ObjectHolder(var value: Any?, val kind: Int) {
    var ref: Any? = null
}
