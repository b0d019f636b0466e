// Stand-in for the YooMoney profiler / Group-IB fraud-protection SDK bundled by the checkout SDK: Group-IB's MobileSdkService (M = its log tag holder).
package com.group_ib.sdk

class MobileSdkService {
    companion object {
        @JvmField val M: String = "MobileSdkService"
    }
}
