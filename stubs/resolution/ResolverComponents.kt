// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): the Java resolver components' package-part resolver.
package resolution

import binaries.BinaryClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ResolverComponents(val packagePartResolver: PackagePartResolver) {
    fun interface PackagePartResolver {
        fun createPackagePartScope(fragment: Any, binaryClass: BinaryClass): MemberScope?
    }
}
