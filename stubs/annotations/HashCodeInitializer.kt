// Stand-in for kotlin-reflect private annotation-instance helpers that R8 merged under renamed packages (the real ones are private to kotlin-reflect's AnnotationConstructorCaller): the annotation's hashCode, as java.lang.annotation.Annotation defines it (kind picks the merged lambda).
package annotations

class HashCodeInitializer(private val values: Map<String, Any>, val kind: Int) : () -> Int {
    override fun invoke(): Int = values.entries.sumOf { (name, value) ->
        (127 * name.hashCode()) xor when (value) {
            is BooleanArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is Array<*> -> value.contentHashCode()
            else -> value.hashCode()
        }
    }
}
