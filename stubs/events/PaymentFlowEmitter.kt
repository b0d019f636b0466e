// Stand-in for the CAS ad-mediation SDK (flat packages; not served): its debug log emitter (level, tag, message), written to Logcat.
package events

import logging.Logger

object PaymentFlowEmitter {
    fun emit(level: Int, tag: String, message: String) {
        Logger.log(level, tag, message)
    }
}
