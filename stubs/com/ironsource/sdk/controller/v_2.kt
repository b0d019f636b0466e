// Stand-in for the ironSource SDK: its web controller, with the message handler SwitchFunction
// kind 6 calls, and the tasks ContentDispatchTask kinds 7/8 run.
package com.ironsource.sdk.controller

import com.ironsource.nh

class v_2 {
    companion object {
        @JvmStatic
        fun k(controller: v_2, message: nh) {}

        @JvmStatic
        fun i(controller: v_2, action: String) {}
    }

    /** The controller's ad-id callback (a = take the id). */
    class r {
        var adsId: String? = null

        companion object {
            @JvmStatic
            fun a(target: r, adsId: String) {
                target.adsId = adsId
            }
        }
    }
}
