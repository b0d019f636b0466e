// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its Google User Messaging Platform consent (b = create for an application).
package com.velvovik.internal.consent

import android.app.Application

class c_2 : b_2() {
    companion object {
        @JvmStatic
        fun b(application: Application): b_2 = c_2()
    }
}
