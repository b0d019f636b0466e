// Stand-in for the myTarget SDK (com.my.target.common, R8-renamed; not served): the token kind.
package com.my.target.common

class e_2 {
    companion object {
        @JvmField
        val b = e_2()
    }
}
