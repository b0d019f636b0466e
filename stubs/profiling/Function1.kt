// Stand-in for the YooMoney profiler / Group-IB fraud-protection SDK bundled by the checkout SDK: the session-id callback.
package profiling

interface Function1 {
    fun invoke(sessionId: String)
}
