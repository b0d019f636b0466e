// Stand-in for kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, packages renamed by R8); kotlin-reflect is not on the class path: NoLookupLocation.
package lookup

enum class LookupSource { FROM_BUILTINS }
