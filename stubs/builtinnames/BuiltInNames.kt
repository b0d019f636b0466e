// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): StandardNames' annotation names (the real kotlin-reflect FqName of kotlin.annotation.Retention).
package builtinnames

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object BuiltInNames {
    @JvmField val ANNOTATION_RETENTION: FqName = StandardNames.FqNames.retention
}
