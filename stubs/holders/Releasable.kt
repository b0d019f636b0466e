// Stand-in for a bundled SDK's releasable resource (ActionRunnable kind 19 releases it after the task).
package holders

interface Releasable {
    fun release()
}
