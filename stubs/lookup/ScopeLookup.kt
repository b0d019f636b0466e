// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): a lookup of a key through a resolver whose result is computed on demand, and the retention kinds.
package lookup

class ScopeLookup(val resolver: Resolver, val key: Any?) {
    fun interface Computation {
        fun compute(): Any?
    }

    fun interface Resolver {
        fun resolve(key: Any?): Computation
    }
}

enum class RetentionKind { RUNTIME, BINARY, SOURCE }
