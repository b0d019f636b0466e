// Stand-in for the Kotlin runtime's cache of the Java 16/17 Class methods for sealed classes and records
// (renamed by R8); a method is null where the running Java lacks it.
package reflection

import java.lang.reflect.Method

class JavaClassFeatures(
    val isSealed: Method?,
    val getPermittedSubclasses: Method?,
    val isRecord: Method?,
    val getRecordComponents: Method?,
    val kind: Int,
)
