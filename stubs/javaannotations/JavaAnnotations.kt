// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): Java @Retention/@Target entries and their mapping to Kotlin's (names of the retention entries, target arguments to a target list).
package javaannotations

import arguments.EnumArgument
import kotlin.reflect.jvm.internal.impl.name.Name
import lookup.RetentionKind

class RetentionAnnotationEntry(val argument: Any?)

class TargetAnnotationEntry(val argument: Any?)

object AnnotationNames {
    @JvmField val RETENTION_VALUE: Name = Name.identifier("value")
    @JvmField val TARGET_VALUES: Name = Name.identifier("allowedTargets")
}

object AnnotationArgumentMapper {
    @JvmField val RETENTION_NAMES: Any = mapOf("RUNTIME" to RetentionKind.RUNTIME, "CLASS" to RetentionKind.BINARY, "SOURCE" to RetentionKind.SOURCE)

    @JvmStatic
    fun mapTargetArguments(arguments: List<Any?>): List<String> =
        arguments.mapNotNull { (it as? EnumArgument)?.value?.name }
}
