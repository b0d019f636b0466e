// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): an R8-merged content task (kind, two arguments) posted on the SDK's handler.
package com.velvovik.internal.content

class a_2(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {}
}
