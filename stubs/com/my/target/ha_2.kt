// Stand-in for the myTarget ads SDK (com.my.target): its logger.
package com.my.target

class ha_2 {
    companion object {
        @JvmStatic
        fun a(message: String) {}
    }
}
