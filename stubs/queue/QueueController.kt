// Stand-in for a bundled SDK's task queue (TaskRunner kind 7): the queue controller and its executor.
package queue

class QueueController(val executor: Any?)
