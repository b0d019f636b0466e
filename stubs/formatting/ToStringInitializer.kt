// Stand-in for kotlin-reflect private annotation-instance helpers that R8 merged under renamed packages (the real ones are private to kotlin-reflect's AnnotationConstructorCaller): the annotation's toString, "@Name(key=value, ...)" (kind picks the merged lambda).
package formatting

class ToStringInitializer(val kind: Int, private val annotationClass: Class<*>, private val values: Map<String, Any>) : () -> String {
    override fun invoke(): String = values.entries.joinToString(", ", "@" + annotationClass.canonicalName + "(", ")") { (name, value) ->
        name + "=" + if (value is Array<*>) value.contentToString() else value.toString()
    }
}
