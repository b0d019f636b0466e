// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): Java annotation arguments: an enum entry and an array.
package arguments

class EnumArgument(val value: Enum<*>)

class ArrayArgument(private val elements: List<Any?>) {
    fun elements(): List<Any?> = elements
}
