// Stand-in for kotlin-reflect's SignatureEnhancementBuilder state (its signatures map is private), as R8 merged it into app.dispatch5.MultiRoleHolder role 13.
package enhancement

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo

class ClassEnhancementBuilder {
    val signatures = LinkedHashMap<String, PredefinedFunctionEnhancementInfo>()
}
