// Stand-in for the YooMoney profiler / Group-IB fraud-protection SDK bundled by the checkout SDK: the session listener config (callback, profiler).
package session

class SessionTarget(val callback: Any?, val profiler: Any?)
