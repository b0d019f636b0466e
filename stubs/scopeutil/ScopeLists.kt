// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): the non-empty scopes of a list.
package scopeutil

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object ScopeLists {
    @JvmStatic
    fun nonEmpty(scopes: List<MemberScope>): List<MemberScope> = scopes.filter { it !== MemberScope.Empty.INSTANCE }
}
