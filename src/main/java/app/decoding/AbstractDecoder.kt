/*
 * Supplies a base Decoder/CompositeDecoder that reads values in order from one stream of calls. It
 * also carries a companion of static helpers for serializer lookup, ASCII case changes, text
 * diffs, logging, stream copying and Android view and resource work. Every element read delegates
 * to the matching untyped read and ignores the descriptor and index, so subclasses only implement
 * the primitive reads. Boolean, Char, Float, Double, String and enum reads fail unless a subclass
 * overrides them. Nested structures and inline values reuse the same instance, and the only
 * mutable state in the companion is the lazily filled reflection cache.
 */
package app.decoding

import Ra.J_2

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View

import callables.ParameterizedCallable

import androidx.core.content.ContextCompat

import coroutines.ResumeCallback

import descriptors.SerialDescriptor

import div.FixedSize
import div.SizeUnit

import encoding.CompositeDecoder
import encoding.Decoder

import exceptions.UnmatchedBranchException

import enums.UnboxedEnums

import functions.Action
import kotlin.jvm.functions.Function0

import app.dispatch5.MultiRoleHolder

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList

import json.JsonFieldReader
import json.TypeHelpers
import json.ValueConverters

import kotlin.reflect.KClass
import kotlin.reflect.KType

import org.json.JSONObject

import parsing.ParsingEnvironment

import rc.F_2
import rc.c0
import rc.g0
import rc.j0_2
import rc.k0_2
import rc.r0_2

import reflection.JavaClassFeatures

import reporting.ErrorReport

import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.Fee
import ru.evtatia.sdk.kassa.payments.model.p_2
import ru.evtatia.sdk.march.i_2

import serialization.KSerializer
import serialization.SerializationException

import steps.DefaultStep

import text.TextDiff

import themes.ThemeColors

import values.Color
import values.Url

import variables.BooleanVariable
import variables.ColorVariable
import variables.DoubleVariable
import variables.IntegerVariable
import variables.StringVariable
import variables.UrlVariable

import work.StepRunner

/**
 * Base decoder: untyped reads fail unless a subclass overrides them.
 * The companion also holds shared static helpers.
 */
public abstract class AbstractDecoder() : Decoder, CompositeDecoder {

    /**
     * Ignores its argument and builds the same object as the no-argument constructor.
     */
    public constructor(variant: Int) : this()

    public open fun getCount(): Int = 0

    public abstract fun readLabel(): String
    
    public abstract fun readName(): String

    /**
     * Both offsets are zero for every view and index unless a subclass overrides them.
     */
    public open fun getLeftOffset(view: View, index: Int): Int = 0
    public open fun getRightOffset(view: View, index: Int): Int = 0

    /**
     * Any of these reads that a subclass does not override ends in unsupportedUntyped, so the
     * first such read tells the caller this decoder can't supply that kind.
     */
    public override fun decodeBoolean(): Boolean = unsupportedUntyped()

    public abstract override fun decodeByte(): Byte

    public override fun decodeChar(): Char = unsupportedUntyped()

    public abstract override fun decodeShort(): Short

    public abstract override fun decodeInt(): Int

    public abstract override fun decodeLong(): Long

    public override fun decodeFloat(): Float = unsupportedUntyped()

    public override fun decodeDouble(): Double = unsupportedUntyped()

    public override fun decodeString(): String = unsupportedUntyped()

    /**
     * Always reports a non-null value, so decodeNullableSerializableElement below never yields
     * null unless a subclass overrides this.
     */
    public override fun decodeNotNullMark(): Boolean = true

    public override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = unsupportedUntyped()

    /**
     * Fails for any value kind that this decoder cannot read without a type.
     */
    public open fun unsupportedUntyped(): Nothing = throw SerializationException(this::class.toString() + " can't retrieve untyped values")
    /**
     * Returns the value held by a variable subclass: strings, ints, booleans and doubles come back
     * as they are, while color and URL values are wrapped in Color and Url. Any other receiver
     * throws UnmatchedBranchException.
     */
    public open fun unwrapValue(): Any? {
        return when (this) {
            is StringVariable -> value

            is IntegerVariable -> value

            is BooleanVariable -> value

            is DoubleVariable -> value

            is ColorVariable -> Color(value)

            is UrlVariable -> Url(value)

            else -> throw UnmatchedBranchException(0)
        }
    }

    /**
     * Inline values and nested structures are read from this same instance, so a subclass must
     * track its own position across beginStructure and endStructure, which does nothing here.
     */
    public override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    public override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    public override fun decodeSerializableValue(deserializer: KSerializer): Any? =
        deserializer.deserialize(this)

    public override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Each element read ignores the descriptor and index and just takes the next value, so
     * elements must be requested in the order they were written.
     */
    public override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    public override fun decodeByteElement(descriptor: g0, index: Int): Byte = decodeByte()

    public override fun decodeCharElement(descriptor: g0, index: Int): Char = decodeChar()

    public override fun decodeShortElement(descriptor: g0, index: Int): Short = decodeShort()

    public override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    public override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    public override fun decodeFloatElement(descriptor: g0, index: Int): Float = decodeFloat()

    public override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    public override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * The only element read that uses the descriptor, to hand the element's own descriptor to
     * decodeInline.
     */
    public override fun decodeInlineElement(descriptor: g0, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    /**
     * previousValue is ignored, so the element is always decoded fresh.
     */
    public override fun decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer,
        previousValue: Any?,
    ): Any? = decodeSerializableValue(deserializer)

    /**
     * Height defaults to zero and the on* hooks do nothing, so subclasses override only the events
     * they need.
     */
    public open fun getViewHeight(view: View): Int = 0

    public open fun onItemChanged(index: Int){}
    public open fun onViewBound(index: Int, view: View){}
    public open fun onIndexChanged(index: Int){}
    public open fun onViewMeasured(view: View, width: Int, height: Int){}
    public open fun onViewTranslated(view: View, offsetX: Float, offsetY: Float){}
    /**
     * Has no default, so every concrete subclass must decide for each index and view.
     */
    public abstract fun checkView(index: Int, view: View): Boolean

    override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer,
        previousValue: Any?,
    ): Any? {
        // A nullable target serializer skips the mark and decodes directly. Otherwise the mark
        // decides, and with the default mark of true the value is always decoded.
        return if (deserializer.descriptor.isNullable || decodeNotNullMark()) {
            decodeSerializableValue(deserializer)
        } else {
            null
        }
    }

    companion object {

        /**
         * Converts service and counterparty separately with J_2.c, and a null field stays null
         * instead of being converted.
         */
        @JvmStatic
        fun mapFee(fee: Fee): p_2 {
            return p_2(
                fee.service?.let { J_2.c(it) },
                fee.counterparty?.let { J_2.c(it) },
            )
        }

        /**
         * Holds the result of getReflectionHelper after its first call, and null means it has not
         * been computed yet.
         */
        @JvmField
        var reflectionCache: JavaClassFeatures? = null

        @JvmField
        var depthCounter: Int = 1

        /**
         * Looks up Class.isSealed, getPermittedSubclasses, isRecord and getRecordComponents once
         * and caches them. If any one lookup fails, all four are replaced by nulls, so callers see
         * either every method or none. Later calls return the cached object without using
         * reflection again.
         */
        @JvmStatic
        fun getReflectionHelper(): JavaClassFeatures {
            var info = reflectionCache
            if (info == null) {
                info = try {
                    val classType = Class::class.java
                    JavaClassFeatures(
                        classType.getMethod("isSealed"),
                        classType.getMethod("getPermittedSubclasses"),
                        classType.getMethod("isRecord"),
                        classType.getMethod("getRecordComponents"),
                        4
                    )
                } catch (e: NoSuchMethodException) { JavaClassFeatures(null, null, null, null, 4) }
                reflectionCache = info
            }
            return info!!
        }

        // Flips ASCII lowercase letters to uppercase by toggling bit 0x20.
        @JvmStatic
        fun toUpperCaseAscii(value: String): String {
            // Scans to the first lowercase letter, and a string with none comes back as the same
            // instance with no copy. From that index on, the copied array flips each a–z letter:
            // "abC" becomes "ABC" because 'a' (0x61) xor 0x20 is 'A' (0x41). Non-letters and
            // non-ASCII characters are left alone.
            val length = value.length
            for (start in 0 until length) {
                when (value[start]) {
                    in 'a'..'z' -> {
                        val chars = value.toCharArray()
                        var x = start
                        while (x < length) {
                            val c4 = chars[x]
                            if (c4 in 'a'..'z') {
                                chars[x] = (0x20 xor c4.code).toChar()
                            }
                            x++
                        }
                        return String(chars)
                    }
                    else -> {}
                }
            }
            return value
        }

        // Flips ASCII uppercase letters to lowercase by toggling bit 0x20.
        @JvmStatic
        fun toLowerCaseAscii(value: String): String {
            // Works like toUpperCaseAscii in the other direction: "ABc" is copied from index 0 and
            // yields "abc", while "abc" is returned unchanged with no copy.
            val length = value.length
            for (start in 0 until length) {
                when (value[start]) {
                    in 'A'..'Z' -> {
                        val chars = value.toCharArray()
                        var x = start
                        while (x < length) {
                            val c4 = chars[x]
                            if (c4 in 'A'..'Z') {
                                chars[x] = (0x20 xor c4.code).toChar()
                            }
                            x++
                        }
                        return String(chars)
                    }
                    else -> {}
                }
            }
            return value
        }

        @JvmStatic
        fun findSerializer(kClass: KClass<*>): KSerializer? {
            // Tries c0.d on the class first, then the j0_2.a map keyed by class, and returns null
            // when neither has an entry.
            return c0.d(kClass) ?: (j0_2.a[kClass] as KSerializer?)
        }

        @JvmStatic
        fun createSerializer(
            type: KClass<*>,
            list: ArrayList<KSerializer>,
            fieldProvider: Function0<Any?>
        ): KSerializer? {
            // The list holds one serializer per type argument in declaration order. Map and pair
            // kinds read list[0] and list[1], Triple reads three entries, and a shorter list
            // throws IndexOutOfBoundsException. The trailing int picks the variant within each
            // family; for example, HashSet gets 1 and LinkedHashSet gets 2.
            val builtin: KSerializer? = when (type) {
                Collection::class, List::class, MutableList::class, ArrayList::class -> rc.c_2(list[0], 0)
                HashSet::class -> rc.c_2(list[0], 1)
                Set::class, MutableSet::class, LinkedHashSet::class -> rc.c_2(list[0], 2)
                HashMap::class -> F_2(list[0], list[1], 0)
                Map::class, MutableMap::class, LinkedHashMap::class -> F_2(list[0], list[1], 1)
                Map.Entry::class -> rc.T_2(list[0], list[1], 0)
                kotlin.Pair::class -> rc.T_2(list[0], list[1], 1)
                Triple::class -> r0_2(list[0], list[1], list[2])
                else -> null
            }
            if (builtin != null) {
                return builtin
            }
            // Arrays need the element class, which only fieldProvider supplies, and fieldProvider
            // is invoked only on this path.
            if (type.java.isArray) {
                @Suppress("UNCHECKED_CAST")
                val elementClass = fieldProvider.invoke() as KClass<Any>
                return k0_2(elementClass, list[0])
            }
            // All other classes go to c0.d, with the type-argument serializers spread as varargs.
            return c0.d(type, *list.toTypedArray())
        }

        @JvmStatic
        fun serializerOrThrow(module: ru.evtatia.sdk.kassa.payments.unbind.di.a_2, type: KType): KSerializer {
            // Looks up with the third argument set to true and turns a null result into a
            // SerializationException naming the class. A placeholder is used when the simple name
            // is unavailable.
            val serializer = b3.d_2.X(module, type, true)
            if (serializer == null) {
                val kClass = c0.g(type)
                throw SerializationException(
                    "Serializer for class '${kClass.simpleName ?: "<local class name not available>"}' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                )
            }
            return serializer
        }

        @JvmStatic
        fun serializersForTypes(
            module: ru.evtatia.sdk.kassa.payments.unbind.di.a_2,
            typeArguments: List<KType>,
            isForced: Boolean
        ): ArrayList<KSerializer>? {
            // Forced mode throws at the first type without a serializer. The other mode returns
            // null for the whole list as soon as one lookup fails, so a partial list is never
            // returned.
            if (isForced) {
                val list = ArrayList<KSerializer>(typeArguments.size)
                for (type in typeArguments) list += serializerOrThrow(module, type)
                return list
            }
            val list = ArrayList<KSerializer>(typeArguments.size)
            for (type in typeArguments) list += b3.d_2.X(module, type, false) ?: return null
            return list
        }

        /**
         * These triples put state first, command second and effect third, and leave unused slots
         * null.
         */
        @JvmStatic
        fun wrapState(state: Any): Triple<Any, Any?, Any?> = Triple(state, null, null)

        @JvmStatic
        fun withEffect(state: Any, effect: Any): Triple<Any, Any?, Any?> = Triple(state, null, effect)

        @JvmStatic
        fun withCommand(state: Any, command: i_2): Triple<Any, Any?, Any?> = Triple(state, command, null)

        @JvmStatic
        fun parseUnitValue(
            env: ParsingEnvironment,
            json: JSONObject,
        ): FixedSize {
            // The unit is optional: the reader gets FixedSize.defaultUnit as its default, and the
            // elvis applies it again if the reader returns null. The value is read with the
            // integer type helper and FixedSize's validator.
            val logger = env.logger
            val defaultUnit = FixedSize.defaultUnit
            val parsedUnit = JsonFieldReader.readOptionalExpression(
                json, "unit", SizeUnit.fromString, JsonFieldReader.alwaysValid, logger, defaultUnit, FixedSize.unitTypeHelper
            ) ?: defaultUnit
            val parsedValue = JsonFieldReader.readExpression(
                json, "value", ValueConverters.numberConverter, FixedSize.valueValidator, logger, TypeHelpers.integerType
            )
            return FixedSize(parsedUnit, parsedValue)
        }

        @JvmStatic
        fun resolveKind(kind: Int): Int {
            // Maps ordinals 0, 1 and 2 to 3, 1 and 2. Any other ordinal throws, so a new enum
            // constant needs a branch here.
            return when (UnboxedEnums.ordinal(kind)) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> throw UnmatchedBranchException(0)
            }
        }

        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            return try {
                // Passing false for initialize loads the class without running its static
                // initializers, and an absent class gives null instead of an exception.
                Class.forName(fqName, false, loader)
            } catch (ignored: ClassNotFoundException) { null }
        }

        @JvmStatic
        fun countItems(pointers: ParameterizedCallable): Int{
            return pointers.parameters().size
        }

        @JvmStatic
        fun createLastPageInfo(): com.velvovik.internal.mediation.f_2 {
            // The second label is "WithNet" or "NoNet", depending on what o_2.i.a() returns at
            // call time.
            return com.velvovik.internal.mediation.f_2(
                "LastPage",
                if (com.velvovik.internal.services.o_2.i.a()) "WithNet" else "NoNet",
                12
            )
        }

        @JvmStatic
        fun resolveResourceId(resId: Int, context: Context): Int {
            // Reads attribute resId from the Animation_Activity style resource, and getResourceId
            // returns -1 when the style doesn't set it. The id is copied out before the TypedArray
            // is recycled, since the array must not be read after recycle.
            val array = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(resId)
            )
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun wrapValue(value: Any?): MultiRoleHolder {
            return MultiRoleHolder(0x1A, value, null)
        }

        @JvmStatic
        fun createColorStateList(context: Context): ColorStateList {
            // State sets are matched in order and the first match wins. The negated attribute
            // matches when the view is not enabled, so a disabled view uses the first color and an
            // enabled view the second.
            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                ), intArrayOf(
                    ContextCompat.getColor(context, 2131099736),
                    ThemeColors.resolveColor(2130968938, context)
                )
            )
        }


        @JvmStatic
        fun isExactlyMeasured(measureSpec: Int): Boolean {
            // 1073741824 is 1 shl 30, the value of View.MeasureSpec.EXACTLY, so this is true only
            // for exact specs and false for AT_MOST or UNSPECIFIED.
            return View.MeasureSpec.getMode(measureSpec) == 1073741824
        }

        @JvmStatic
        fun logDebug(key: String, s: String, value: Any?) {
            val filterTag = makeLogTag(key)
            // Level 3 is Log.DEBUG. Checking isLoggable first skips String.format when the tag is
            // filtered out, and s receives exactly one format argument.
            if (Log.isLoggable(filterTag, 3)) {
                Log.d(filterTag, String.format(s, value))
            }
        }

        @JvmStatic
        fun logError(key: String, s: String, error: java.lang.Exception?) {
            val filterTag = makeLogTag(key)
            // Level 6 is Log.ERROR, and the throwable passed to Log.e may be null.
            if (Log.isLoggable(filterTag, 6)) {
                Log.e(filterTag, s, error)
            }
        }

        @JvmStatic
        fun makeLogTag(str: String): String {
            // Below API 26, Android rejects log tags longer than 23 characters, so "TRuntime."
            // plus the key is cut to 23. Newer releases keep the full tag.
            if (Build.VERSION.SDK_INT < 26) {
                val tag = "TRuntime.".plus(str)
                return if (tag.length > 23) tag.substring(0, 23) else tag
            }
            return "TRuntime.".plus(str)
        }

        // Returns the changed span between the strings: start index, length in right, length in left.
        @JvmStatic
        fun findDifference(left: String, right: String): TextDiff {
            // When left is longer, the work is done with the arguments swapped. The result is
            // rebuilt from the swapped call's start, leftLength and rightLength, so the main
            // branch only handles a right that is at least as long as left.
            if (left.length > right.length) {
                val difference = findDifference(right, left)
                return TextDiff(difference.start, difference.leftLength, difference.rightLength)
            } else {
                // Example: with left "abc" and right "abxc", lengthDiff is 1. The prefix loop
                // stops at start 2 ('c' vs 'x'). The suffix loop matches left[2] with right[3] and
                // moves rightEnd to 2, so length is 1 and the result is TextDiff(2, 1, 0), one
                // character inserted at index 2.
                var rightEnd = right.length - 1
                val lengthDiff = right.length - left.length
                var start = 0
                // The start < rightEnd check keeps the last character of right for the suffix
                // scan, and both loops stop where they meet, so prefix and suffix never overlap.
                while (start < rightEnd && start < left.length && left[start] == right[start]) {
                    start++
                }
                while (rightEnd - lengthDiff >= start && left[rightEnd - lengthDiff] == right[rightEnd]) {
                    rightEnd--
                }
                val endIndex = rightEnd + 1
                val length = endIndex - start
                return TextDiff(start, length, length - lengthDiff)
            }
        }

        @JvmStatic
        fun buildErrorAttributes(exception: Throwable, helper: ErrorReport?): Array<Any?> {
            // Builds key/value pairs in this order: exception_name and description always
            // (description may be null), stack_trace only when the printed trace is non-empty, and
            // error_code only when helper is given. A full result has 8 elements.
            val attributes = ArrayList<Pair<String, Any?>>(3)
            attributes.add(Pair("exception_name", exception.javaClass.simpleName))
            attributes.add(Pair(
                "description",
                exception.message
            ))
            val stringWriter = StringWriter()
            exception.printStackTrace(PrintWriter(stringWriter))
            val stackTrace = stringWriter.buffer.toString()
            if (!TextUtils.isEmpty(stackTrace)) {
                attributes.add(Pair("stack_trace", stackTrace))
            }
            if (helper != null) {
                attributes.add(Pair("error_code", helper.errorCode))
            }
            // Flattening gives the pairs as [key1, value1, key2, value2, ...].
            return attributes.flatMap { listOf(it.first, it.second) }.toTypedArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(`in`: InputStream, out: OutputStream): Long {
            // Copies in 8 KiB chunks until read returns -1 and returns the total byte count.
            // Neither stream is flushed or closed here, so that stays the caller's job.
            var size: Long = 0
            val b = ByteArray(8192)
            var read = `in`.read(b)
            while (read >= 0) {
                out.write(b, 0, read)
                size += read.toLong()
                read = `in`.read(b)
            }
            return size
        }

        @JvmStatic
        fun readAllBytes(stream: InputStream): ByteArray {
            // Sizes the buffer to available() when that exceeds 8 KiB, so a stream of known size
            // needs no regrowth. The stream is read to its end but left open.
            val first = ByteArrayOutputStream(
                java.lang.Math.max(8192, stream.available())
            )
            copyStream(stream, first)
            val byteArray = first.toByteArray()
            return byteArray
        }

        @JvmStatic
        fun copyUri(context: Context, inUri: Uri, outUri: Uri): Boolean {

            var inStream: InputStream? = null
            var outStream: OutputStream? = null
            return try {
                // A null stream from the resolver fails checkNotNull, which the catch below
                // reports as false like any other error.
                inStream = checkNotNull(context.contentResolver.openInputStream(inUri))
                outStream = checkNotNull(context.contentResolver.openOutputStream(outUri))

                val buffer = ByteArray(32768)
                var read: Int

                // Copies in 32 KiB chunks until read returns a count that is not positive.
                while (inStream.read(buffer).also { read = it } > 0) {
                    outStream.write(buffer, 0, read)
                }

                // The output is flushed and closed before the input, so the written data is
                // complete by the time true is returned.
                outStream.flush()
                outStream.close()

                inStream.close()
                true
            } catch (ex: Throwable) {
                // On any failure, both streams are closed quietly, each in its own try so that one
                // close error doesn't skip the other, and false is returned. A partly written
                // target is left as it is.
                try { outStream?.close() } catch (ignored: Throwable) {}
                try { inStream?.close() } catch (ignored: Throwable) {}
                false
            }
        }

        @JvmStatic
        fun decodeWith(runner: StepRunner, block: Action, continuation: ResumeCallback): Any? {
            // Runs block through runner with a new DefaultStep(2, null), passes the continuation
            // on, and returns whatever runner.run returns.
            return runner.run(block, DefaultStep(2, null), continuation)
        }
    }

}
