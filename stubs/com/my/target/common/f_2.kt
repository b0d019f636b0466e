// Stand-in for the myTarget SDK (com.my.target.common, R8-renamed; not served): the SDK config.
package com.my.target.common

class f_2 {
    companion object {
        @JvmStatic
        fun a(): f_2 = f_2()
    }
}
