// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): a Java package's scope provider (its fragment's binary classes and the resolver components that scope each part).
package runtime

import binaries.BinaryClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class PackageFragmentParts(val binaryClasses: Any)

class ResolverContext(val components: Any)

class PackageScopeProvider(val packageFragment: PackageFragmentParts, val context: ResolverContext)

/** Configures a serial descriptor for its owner (kind picks the merged lambda). */
class ConfigureLambda(val owner: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {}
}
