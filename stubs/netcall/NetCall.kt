// The names a bundled SDK's Result call adapter (packages renamed by R8) gives Retrofit's real types, plus its Result-wrapping call (not Retrofit's): a call whose response body is wrapped in kotlin.Result, failures mapped by errorMapper.
package netcall

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.CallAdapter
import retrofit2.Response

typealias ApiCall = Call<Any?>
typealias RawCall = Call<Any?>
typealias ApiCallback = Callback<Any?>
typealias ApiResponse = Response<Any?>
typealias ApiCallAdapter = CallAdapter<Any?, Any>

class ResultCall(val kind: Int, val delegate: RawCall?, val errorMapper: Any?) : Call<Any?> {
    private fun call(): RawCall = delegate ?: throw IllegalStateException("No call")

    override fun enqueue(callback: Callback<Any?>) {
        val self = this
        call().enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                callback.onResponse(self, Response.success(Result.success(response.body())))
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                callback.onResponse(self, Response.success(Result.failure<Any?>(t)))
            }
        })
    }

    override fun execute(): Response<Any?> = Response.success(runCatching { call().execute().body() })

    override fun isExecuted(): Boolean = call().isExecuted

    override fun cancel() = call().cancel()

    override fun isCanceled(): Boolean = call().isCanceled

    override fun clone(): Call<Any?> = ResultCall(kind, call().clone(), errorMapper)

    override fun request(): Request = call().request()

    override fun timeout(): Timeout = call().timeout()
}
