// Stand-in for a bundled SDK's task queue (TaskRunner kind 7): the executor the queue runs its actions on.
package execution

interface TaskExecutor {
    fun execute(task: Runnable)
}
