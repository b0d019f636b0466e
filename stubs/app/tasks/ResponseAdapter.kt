// Stand-in for Retrofit's call adapters as R8 left them (renamed package app.tasks): a call adapter (adapt a call, its response type).
package app.tasks

import java.lang.reflect.Type

interface ResponseAdapter {
    fun responseType(): Type?
    fun adapt(call: OkHttpApiCall): Any
}
