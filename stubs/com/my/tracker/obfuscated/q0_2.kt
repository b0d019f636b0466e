// Stand-in for the MyTracker SDK (com.my.tracker): the list consumer P_2.onItems forwards to.
package com.my.tracker.obfuscated

class q0_2 {
    fun b(items: List<Any?>) {}
}
