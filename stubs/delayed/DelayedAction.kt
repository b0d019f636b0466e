// Stand-in for a bundled SDK's delayed action (TaskRunner kind 0 performs it).
package delayed

interface DelayedAction {
    fun perform()
}
