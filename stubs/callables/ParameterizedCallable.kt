// Stand-in for kotlin-reflect's KCallable (renamed by R8; kotlin-reflect is not on the class path): its parameters.
package callables

interface ParameterizedCallable {
    fun parameters(): List<Any?>
}
