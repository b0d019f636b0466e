// Stand-in for kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, packages renamed by R8); kotlin-reflect is not on the class path: PackageViewDescriptor (memberScope = its MemberScope).
package descriptors

import lookup.LookupSource
import names.Identifier

class PackageView(val memberScope: Scope?) {
    interface Scope {
        fun classifier(name: Identifier, source: LookupSource): Any?
    }
}
