// Stand-in for the YooMoney profiler / Group-IB fraud-protection SDK bundled by the checkout SDK: YooProfilerImpl (a = hand a session id to the callback).
package ru.evtatia.sdk.yooprofiler

import profiling.Function1

class YooProfilerImpl {
    companion object {
        @JvmStatic
        fun a(callback: Function1, profiler: YooProfilerImpl, sessionId: String) {}
    }
}
