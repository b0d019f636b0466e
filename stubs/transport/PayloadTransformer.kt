// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: datatransport's Transformer.
package transport

interface PayloadTransformer {
    fun apply(o: Any): Any?
}
