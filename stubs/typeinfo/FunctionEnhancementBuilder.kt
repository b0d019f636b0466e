// Stand-in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder (its parameters and return type are private): JVM type names with their enhancement info.
package typeinfo

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo

class FunctionEnhancementBuilder(val owner: Any, val functionName: String) {
    val parameters = ArrayList<Pair<String, TypeEnhancementInfo?>>()
    var returnType: Pair<String, TypeEnhancementInfo?> = "V" to null

    fun parameter(type: String, info: TypeEnhancementInfo? = null) {
        parameters.add(type to info)
    }

    fun returns(type: String, info: TypeEnhancementInfo? = null) {
        returnType = type to info
    }
}
