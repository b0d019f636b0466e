// Stand-in for the ironSource SDK: its web controller, with the message handler SwitchFunction
// kind 6 calls.
package com.ironsource.sdk.controller

import com.ironsource.nh

class v_2 {
    companion object {
        @JvmStatic
        fun k(controller: v_2, message: nh) {}
    }
}
