// Stand-in for Retrofit's call adapters as R8 left them (renamed package app.tasks): a response body converter.
package app.tasks

interface BodyConverter {
    fun convert(o: Any): Any?
}
