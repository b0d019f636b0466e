// Stand-in for a library's activity key (class name + instance hash; library not served).
package tracking

data class ActivityKey(val className: String, val instanceId: Int)
