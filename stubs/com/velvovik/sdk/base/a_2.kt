// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its base-SDK event bus (b.b = post an event with a payload).
package com.velvovik.sdk.base

class a_2 {
    interface Bus {
        fun b(event: Int, payload: Any?)
    }

    companion object {
        @JvmField var b: Bus = object : Bus {
            override fun b(event: Int, payload: Any?) {}
        }
    }
}
