// Stand-in for Retrofit's call adapters as R8 left them (renamed package app.tasks): a call whose callbacks run on an executor.
package app.tasks

import java.util.concurrent.Executor

class ExecutorCall(val kind: Int, val executor: Executor, val delegate: OkHttpApiCall) : ApiCall
