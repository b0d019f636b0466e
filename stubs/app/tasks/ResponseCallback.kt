// Stand-in for Retrofit's call adapters as R8 left them (renamed package app.tasks): the callback of a call.
package app.tasks

interface ResponseCallback {
    fun onCallResponse(call: ApiCall?, response: ParsedResponse?)
    fun onCallFailure(call: ApiCall?, t: Throwable?)
}
