// Stand-in for kotlin-reflect private annotation-instance helpers that R8 merged under renamed packages (the real ones are private to kotlin-reflect's AnnotationConstructorCaller): the proxy handler answering an annotation's methods from its values.
package calls

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class AnnotationInvocationHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any>,
    private val toString: Lazy<String>,
    private val hashCode: Lazy<Int>,
    private val methods: List<Method>,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "annotationType" -> annotationClass
        "toString" -> toString.value
        "hashCode" -> hashCode.value
        "equals" -> {
            val other = args?.singleOrNull()
            annotationClass.isInstance(other) && methods.all { m -> m.invoke(other) == values[m.name] }
        }
        else -> values[method.name] ?: throw IllegalStateException("Method is not supported: $method")
    }
}
