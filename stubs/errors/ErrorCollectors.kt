// Stand-in for DivKit (the div-view library the app bundles; not served): the error collectors of the div views, one per data tag.
package errors

import app.errors.ErrorCollector

class ErrorCollectors {
    private val collectors = HashMap<String, ErrorCollector>()

    fun getOrCreate(tag: String, data: Any?): ErrorCollector = collectors.getOrPut(tag) { ErrorCollector() }
}
