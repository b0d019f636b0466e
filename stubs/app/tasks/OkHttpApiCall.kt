// Stand-in for Retrofit's call adapters as R8 left them (renamed package app.tasks): the OkHttp-backed call (parseResponse = status code and body text).
package app.tasks

import okhttp3.Response

open class OkHttpApiCall : ApiCall {
    open fun parseResponse(response: Response): ParsedResponse = ParsedResponse(response.code, response.body?.string())
}
