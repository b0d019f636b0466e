// Stand-in for the YooMoney profiler / Group-IB fraud-protection SDK bundled by the checkout SDK: Group-IB's logger (h = log an error).
package com.group_ib.sdk

class U_2 {
    companion object {
        @JvmStatic
        fun h(tag: String, message: String, error: Throwable) {}
    }
}
