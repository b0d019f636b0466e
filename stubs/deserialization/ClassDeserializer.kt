// Stand-in for kotlin-reflect private/protected state that R8 merged into app.callbacks.CallbackDispatcher (the real members are not public in kotlin-reflect, so this keeps the renamed name the code imports): ClassDeserializer's private components and black list, and its private ClassKey.
package deserialization

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents

class ClassDeserializer(val components: DeserializationComponents) {
    fun deserializeClass(classId: ClassId, classData: ClassData?): ClassDescriptor? = components.deserializeClass(classId)

    companion object {
        /** Classes never deserialized from metadata (kotlin.Cloneable is built in). */
        val ignoredClassIds: Set<ClassId> = setOf(ClassId.topLevel(kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.cloneable.toSafe()))
    }
}

data class ClassKey(val classId: ClassId, val classData: ClassData?)
