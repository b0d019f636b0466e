// Stand-in for kotlin-reflect's private annotation-array collector (not public API): collects an array argument's elements for its owner visitor.
package app.collector

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

class ArrayCollector(val owner: KotlinJvmBinaryClass.AnnotationArgumentVisitor, val kind: Int) :
    KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
    val elements = ArrayList<Any?>()

    override fun visit(value: Any?) {
        elements.add(value)
    }

    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
        elements.add(enumClassId to enumEntryName)
    }

    override fun visitClassLiteral(value: ClassLiteralValue) {
        elements.add(value)
    }

    /**
     * Skips nested annotations, while kotlin-reflect collects them as elements.
     */
    override fun visitAnnotation(classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    /**
     * Empty here, so owner never gets the elements, unlike kotlin-reflect.
     */
    override fun visitEnd() {}
}
