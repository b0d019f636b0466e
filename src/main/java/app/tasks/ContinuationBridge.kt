/*
 * Lets a suspended coroutine wait on a Retrofit call or a Play services Task. An instance is
 * registered as the callback or completion listener, and it resumes the continuation with the
 * value, the error or a cancellation.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation as ResumableContinuation
import retrofit2.Call
import retrofit2.Callback as ResponseCallback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ContinuationBridge<T>(
    private val continuation: ResumableContinuation<T>
) : ResponseCallback<T>, OnCompleteListener<T> {
    override fun onFailure(call: Call<T>, t: Throwable) = continuation.resumeWithException(t)

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<T>, response: Response<T>) {
        continuation.resume(response as T)
    }

    override fun onComplete(task: Task<T>) {
        // An exception takes precedence and returns early, so the continuation is resumed only
        // once. Otherwise a cancelled task cancels the coroutine and a successful one resumes with
        // its result.
        task.exception?.let {
            continuation.resumeWithException(it)
            return
        }
        if (task.isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resume(task.result)
        }
    }
}
