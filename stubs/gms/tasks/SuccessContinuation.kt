// Stand-in for Google Play services SuccessContinuation (com.google.android.gms.tasks; not on the class path).
package gms.tasks

fun interface SuccessContinuation<TResult, TContinuationResult> {
    fun then(result: TResult?): Task<TContinuationResult>
}
