// Stand-in for kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, packages renamed by R8); kotlin-reflect is not on the class path: DescriptorResolverUtils' override collector (sink = the OverridingStrategy it reports to).
package resolvers

import declarations.MemberDeclaration

class OverrideCollector(val sink: Sink) {
    interface Sink {
        fun report(descriptor: MemberDeclaration)
    }
}
