// Stand-in for the ironSource SDK (com.ironsource): its Yandex banner adapter task (TaskRunner).
package com.ironsource.adapters.yandex.banner

class b_2 {
    companion object {
        @JvmStatic
        fun c(task: b_2) {}
    }
}
