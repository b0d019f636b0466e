/*
 * Defines an abstract base for callable functions that declare a name, a return type and typed
 * parameters, plus a companion of static helpers. A caller validates arguments with validateArgs
 * or validateArgsAgainst, then runs callAndValidate, which calls invokeFunction and checks the
 * class of the result against getReturnType. The companion groups unrelated helpers: Android
 * colors, drawables, bitmaps and window settings; reading emoji metadata from font data; building
 * and reading Kotlin function types; a three-stage coroutine loop over channels; payment option
 * labels; rounding, coercion and hashing; and assertion messages. The function-type helpers share
 * one layout of type arguments, written by buildFunctionType and read by the getters.
 * processActions, processResults and processCommands form a cycle: actions become results, results
 * become commands, and commands become actions again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evtatia.sdk.march

import kotlin.reflect.jvm.internal.impl.types.TypeProjection as P_2
import androidx.core.view.ViewCompat as Q_2
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as e0_2
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.TooltipCompatHandler
import app.payment2.Ops
import app.ui2.h0_2
import ga.E6
import ga.K6_2
import ga.M
import ga.h3_2
import ga.x2_2
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.resources.MaterialAttributes
import internals.core.ColorUtilsTemp
import java.io.IOException
import kotlin.collections.builders.ListBuilder
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.model.AbstractWallet
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.kassa.payments.model.PaymentIdCscConfirmation
import ru.evtatia.sdk.kassa.payments.model.SBP
import ru.evtatia.sdk.kassa.payments.model.SberBank
import ru.evtatia.sdk.kassa.payments.model.Wallet
import ru.evtatia.sdk.kassa.payments.model.a0_2
import spay.sdk.view.SPayButton

/**
 * Subclasses supply the function's name, return type, arity flag, parameters and body; mode is
 * fixed at construction and selects behaviour only in toString.
 */
abstract class AbstractFunction(@JvmField val mode: Int) : e9.n_2 {

    /**
     * Every mode goes to the else branch, so the result is always the view's current translationX,
     * whatever the scene root or direction.
     */
    override fun getTranslationValue(sceneRoot: ViewGroup, view: View, direction: Int): Float = when(mode){
        else -> view.translationX
    }

    /**
     * Used as the text before the parenthesis in toString when mode is 27.
     */
    abstract fun getFunctionName(): String

    /**
     * callAndValidate compares the runtime class of each result against this value, so it must
     * stay consistent with what invokeFunction actually returns.
     */
    abstract fun getReturnType(): w9.n_2

    /**
     * Not read by the shown validation, which instead reads the b flag of the last parameter.
     */
    abstract fun isVariableArity(): Boolean

    /**
     * validateArguments reads this list several times per call, so an implementation should return
     * the same list each time; the a field of each entry is the expected type and a true b on the
     * last entry lets it repeat.
     */
    abstract fun getParameters(): List<w9.u_2>

    /**
     * Called only through callAndValidate here; the result must be one of the classes matched
     * there or the call throws.
     */
    abstract fun invokeFunction(v: j4.v_2, k: w9.k_2, arguments: MutableList<Any?>): Any?

    /// Calls the implementation and checks that the type of the result matches getReturnType().
    fun callAndValidate(v: j4.v_2, k: w9.k_2, arguments: MutableList<Any?>): Any? = when (val result: Any? = invokeFunction(v, k, arguments)) {
        is Long -> {
            // Each branch pairs one runtime class with one return type: Long with INTEGER, Double
            // with NUMBER, Boolean with BOOLEAN, String with STRING, z9.b_2 with DATETIME, z9.a_2
            // with COLOR, z9.c_2 with URL, JSONObject with DICT and JSONArray with ARRAY. The
            // check is on the class, not on convertibility, so an implementation declaring NUMBER
            // that returns 5L throws here rather than being widened to a Double.
            if (getReturnType() != w9.n_2.INTEGER) {
                throw w9.l_2(null, "Function returned ${w9.n_2.INTEGER}, but ${getReturnType()} was expected")
            } else {
                result
            }
        }
        is Double -> if (getReturnType() != w9.n_2.NUMBER) {
            throw w9.l_2(null, "Function returned ${w9.n_2.NUMBER}, but ${getReturnType()} was expected")
        } else {
            result
        }
        is Boolean -> if (getReturnType() != w9.n_2.BOOLEAN) {
            throw w9.l_2(null, "Function returned ${w9.n_2.BOOLEAN}, but ${getReturnType()} was expected")
        } else {
            result
        }
        is String -> if (getReturnType() != w9.n_2.STRING) {
            throw w9.l_2(null, "Function returned ${w9.n_2.STRING}, but ${getReturnType()} was expected")
        } else {
            result
        }
        is z9.b_2 -> if (getReturnType() != w9.n_2.DATETIME) {
            throw w9.l_2(null, "Function returned ${w9.n_2.DATETIME}, but ${getReturnType()} was expected")
        } else {
            result
        }
        is z9.a_2 -> if (getReturnType() != w9.n_2.COLOR) {
            throw w9.l_2(null, "Function returned ${w9.n_2.COLOR}, but ${getReturnType()} was expected")
        } else {
            result
        }
        is z9.c_2 ->  if (getReturnType() != w9.n_2.URL) {
            throw w9.l_2(null, "Function returned ${w9.n_2.URL}, but ${getReturnType()} was expected")
        } else {
            result
        }
        is JSONObject -> if (getReturnType() != w9.n_2.DICT) {
            throw w9.l_2(null, "Function returned ${w9.n_2.DICT}, but ${getReturnType()} was expected")
        } else {
            result
        }
        is JSONArray -> if (getReturnType() != w9.n_2.ARRAY) {
            throw w9.l_2(null, "Function returned ${w9.n_2.ARRAY}, but ${getReturnType()} was expected")
        } else {
            result
        }
        // A null result and any class outside the list above both throw, so invokeFunction can
        // never succeed with null.
        null -> throw w9.l_2(null, "Unable to find type for null")
        else -> throw w9.l_2(null, "Unable to find type for ${result.javaClass.name}")
    }

    /*
    Checks the arguments against the parameters of this function using the given compare function.
    The last parameter may repeat if its flag is set; otherwise the number of arguments must match.
   */
    fun validateArguments(arguments: ArrayList<Any?>, c: (Any?, w9.n_2) -> Boolean): ru.evtatia.sdk.kassa.payments.api.b_2 {
        // The minimum is the full parameter count even when the last parameter repeats, so a
        // repeating parameter still needs at least one argument.
        val min = getParameters().size
        // Example: parameters (x, y) with y.b true give min 2 and max Int.MAX_VALUE, so 2, 3 or 10
        // arguments pass and 1 fails; with y.b false exactly 2 must be given.
        val max = if (getParameters().lastOrNull()?.b == true) Int.MAX_VALUE else getParameters().size

        // With an empty parameter list min and max are both 0, so only an empty argument list gets
        // past this check and the loop below never runs with lastIndex -1.
        if (arguments.size < min || arguments.size > max) {
            // Arity failures are reported with the minimum only, even when the count exceeded the
            // maximum.
            return w9.p_2(min) // Bad arity
        }

        for (i in 0 until arguments.size) {
            // Arguments past the last parameter reuse the last parameter's type: for parameters
            // (x, y) and five arguments, indexes 2 to 4 are all checked against y.a.
            val parameterType = getParameters()[kotlin.math.min(i, getParameters().lastIndex)].a
            // The comparator decides what counts as a match, which is the only difference between
            // validateArgs and validateArgsAgainst; the first failing argument stops the loop.
            if (!c (arguments[i], parameterType)){
                return w9.q_2(parameterType, arguments[i] as w9.n_2)
            }
        }

        // Reached only when the count is in range and every argument passed the comparator.
        return w9.r.b
    }

    /**
     * Same checks as validateArguments using the shared comparator w9.t_2.g, which needs no
     * reference to this function.
     */
    fun validateArgs(arguments: ArrayList<Any?>): ru.evtatia.sdk.kassa.payments.api.b_2 {
        return validateArguments(
            arguments,
            w9.t_2.g)
    }

    /**
     * Same checks with a comparator built from this instance, so the comparison can depend on the
     * function itself.
     */
    fun validateArgsAgainst(arguments: ArrayList<Any?>): ru.evtatia.sdk.kassa.payments.api.b_2 {
        return validateArguments(
            arguments,
            h0_2(this, 7))
    }

    override fun toString(): String = when (mode){
        // Renders the name followed by the parameters, each turned into text by w9.m_2.j and
        // separated by the default ", ": a function "f" with two parameters prints as f(…, …);
        // every other mode falls back to the default Object text.
        27 -> getParameters().joinToString(prefix = getFunctionName() + "(", postfix = ")", transform = w9.m_2.j)
        else -> super.toString()
    }

    public companion object {

        @Volatile
        @JvmField
        var sDrawableFallbackEnabled: Boolean = true

        /**
         * Returns the bytes a bitmap occupies, preferring the platform's allocation size and
         * estimating from width, height and pixel size if that call fails.
         */
        @JvmStatic
        fun getBitmapByteCount(bitmap: Bitmap): Int {
            // A recycled bitmap has no pixel memory, so asking for its size is treated as a caller
            // error rather than returning 0.
            if (bitmap.isRecycled) {
                throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap" +
                        " [" + bitmap.width + " x " + bitmap.height + "] + " + bitmap.config)
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Fallback estimate by config: one byte per pixel for ALPHA_8, two for RGB_565 and
                // ARGB_4444, eight for RGBA_F16 and four otherwise.
                val config = bitmap.config
                val pixelSize: Int = when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    // The API check comes first so the RGBA_F16 constant is only touched on API 26
                    // and up, where it exists.
                    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                // Example: a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes; the product
                // is an Int, so very large bitmaps would overflow.
                bitmap.width * bitmap.height * pixelSize
            }
        }

        /**
         * Keeps a MaterialShapeDrawable's elevation overlay in step with how high its ancestors
         * sit.
         */
        @JvmStatic
        fun updateBackgroundTranslation(view: View, drawable: MaterialShapeDrawable) {
            // Without the elevation overlay the parent elevation has no visible effect, so the
            // ancestor walk is skipped entirely.
            if (drawable.isElevationOverlayEnabled) {
                var translationZ = 0f
                var parent = view.parent
                // Sums the elevation of every View ancestor up to the first parent that is not a
                // View, such as the view root; for ancestors at 2 and 4 the total is 6.
                while (parent is View) {
                    translationZ += Q_2.getElevation(parent)
                    parent = (parent as View).parent
                }
                // Only writes when the total changed, so repeated calls with an unchanged
                // hierarchy leave the drawable untouched.
                if (drawable.parentAbsoluteElevation != translationZ) {
                    drawable.setParentAbsoluteElevation(translationZ)
                }
            }
        }

        /**
         * Scales base's own alpha by alpha, then draws that base over colorToAlter; for an opaque
         * base and alpha 0.5 the base alpha becomes round(127.5) = 128 before compositing.
         */
        @JvmStatic
        fun applyAlphaToColor(alpha: Float, colorToAlter: Int, base: Int): Int {
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(base, Math.round(Color.alpha(base) * alpha)), colorToAlter)
        }

        /**
         * Shortcut for [Collections.singletonList].
         */
        @JvmStatic
        fun <T : Any?> singletonListOf(singleElement: T): List<T> = Collections.singletonList(singleElement)

        /**
         * Resolve the color assigned an attribute.
         *
         * @param view The view whose context provides the attribute set.
         * @param attr The attribute that will resolve to a color value.
         * @return The color assigned to the given attribute.
         */
        @JvmStatic
        fun resolveViewColor(attr: Int, view: View): Int {
            val context: Context = view.context
            // Throws when the attribute cannot be resolved, using the view's class name in the
            // message; the Context read above is the same view context.
            val value: TypedValue = MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
            // A nonzero resource id means the attribute points at a color resource, which must be
            // loaded through the context; otherwise data already holds the color.
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId)
            }
            return value.data
        }

        /**
         * Resolve the color assigned to an attribute.
         *
         * @param context Contextual parameter to read the attributes.
         * @param attr The attribute to resolve.
         * @param fallbackColor A color to immediately return in case the attribute wasn't found.
         * @return The color assigned to the attribute. The resource ID will be used to get the color.
         */
        @JvmStatic
        fun resolveColorAttr(context: Context, attr: Int, fallbackColor: Int): Int {
            // Unlike resolveViewColor, an unresolved attribute does not throw but ends in
            // fallbackColor.
            val typedValue = MaterialAttributes.resolve(context, attr)
            var colorInt: Int? = null
            // A resolved attribute with a resource id is loaded through ContextCompat; one without
            // uses the raw data value.
            if (typedValue != null) colorInt = if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
            return colorInt ?: fallbackColor
        }

        /**
         * Returns `true` when the relative luminance of the color is above 0.5.
         * A transparent color always gives `false`.
         */
        @JvmStatic
        fun isColorDark(color: Int): Boolean {
            // The check is on the whole int being 0, so only that exact value skips the
            // computation.
            if (color != 0) {
                // The X, Y, Z scratch array is kept per thread in ColorUtilsTemp.a and created on
                // first use, so repeated calls on one thread reuse one array.
                val tempArray = ColorUtilsTemp.a
                var outXyz = tempArray.get()
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                // The array created above always has three slots, so this guards only against a
                // differently sized array already stored in the shared holder.
                if (outXyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // sRGB to linear components
                val sr = red / 255.0
                // Converts each sRGB channel to linear light: values below 0.04045 scale linearly,
                // others follow the 2.4 power curve; a channel of 128 gives sr about 0.502 and a
                // linear value of about 0.216.
                val linearRed = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                val sg = green / 255.0
                val linearGreen = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                val sb = blue / 255.0
                val linearBlue = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                // Only Y, the middle row, is used for the decision; X and Z are still written into
                // the shared array.
                outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
                outXyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                val luminance = outXyz[1]
                outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                // Y is on a 0 to 100 scale, so it is divided back to 0 to 1. White gives Y 100 and
                // returns true; mid gray 128,128,128 gives Y about 21.6, so 0.216 fails the test
                // and the method returns false.
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            // The API check runs first so Bitmap.Config.HARDWARE, which exists only from API 26,
            // is never read on older devices; older devices always get false.
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        /** A compat method for getting a drawable from resources. */
        @JvmStatic
        fun getDrawableCompat(
            context: Context,
            targetContext: Context,
            id: Int,
            themeCompat: Resources.Theme?
        ): Drawable? {
            // Tries the themed lookup first while the shared flag allows it; each failure mode
            // then picks its own fallback.
            try {
                if (sDrawableFallbackEnabled) {
                    return getDrawableWithTheme(targetContext, id, themeCompat)
                }
            } catch (e: NoClassDefFoundError) {
                // Once the themed path has failed to link, the flag stays off for every later
                // call, which goes straight to the ResourcesCompat line below.
                sDrawableFallbackEnabled = false
            } catch (e: IllegalStateException) {
                // When both contexts belong to the same package the IllegalStateException is
                // rethrown; only for another package does the code retry without the theme.
                if (context.packageName == targetContext.packageName) {
                    throw e
                }
                // This fallback ignores themeCompat entirely and returns straight away.
                return ContextCompat.getDrawable(targetContext, id)
            } catch (ignored: Resources.NotFoundException) {
                /* Fall back to the resources below */
            }
            // Reached when the flag is off, after a linkage error or after a missing resource;
            // uses themeCompat, or the target context's own theme when it is null.
            return ResourcesCompat.getDrawable(targetContext.resources, id, themeCompat ?: targetContext.theme)
        }

        /**
         * Returns a drawable for a resource id.
         *
         * @param context  The Context.
         * @param resource The resource id.
         * @param theme A theme to wrap [context] with; if null, [context] is used as it is.
         * @return Return the corresponding Drawable according to the given id.
         */
        @JvmStatic
        fun getDrawableWithTheme(
            context: Context, resource: Int, theme: Resources.Theme?
        ): Drawable? {
            var mTestContext = context
            // A null theme uses context unchanged, so the drawable is resolved against that
            // context's own theme.
            if (theme != null) {
                // set context theme
                val testContextThemeWrapper = ContextThemeWrapper(context, theme)
                // The override configuration must be applied before the wrapper's resources are
                // first used, which holds here because the wrapper is brand new; doing it later
                // makes ContextThemeWrapper throw IllegalStateException.
                testContextThemeWrapper.applyOverrideConfiguration(theme.resources.configuration)
                mTestContext = testContextThemeWrapper
            }
            // Loads through the wrapper so theme attributes inside the drawable resolve against
            // the given theme.
            return ContextCompat.getDrawable(mTestContext, resource)
        }

        /**
         * Obtains the emoji metadata from a buffer containing sfnt data.
         *
         * @param buffer A buffer of sfnt file.
         * @return Obtained metadata.
         * @throws IOException If buffer is broken.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFontMetadata(buffer: MappedByteBuffer): MetadataList {
            // Works on a duplicate so the caller's buffer position and byte order are left
            // untouched.
            val reader = buffer.duplicate()
            reader.order(ByteOrder.BIG_ENDIAN) // Font data should be big endian.
            // Skip the sfnt version.
            reader.position(reader.position() + 4)
            // The table count is an unsigned 16-bit value, masked so that counts above 32767 do
            // not turn negative.
            val numTables = reader.short.toInt() and 0xffff
            // More than 100 tables is treated as corrupt data, which also bounds the search loop
            // below.
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Ignore searchRange, entrySelector and rangeShift.
            reader.position(reader.position() + 6)
            var metaOffset = -1L

            // Searching the table records for the 'meta' table.
            for (i in 0 until numTables) {
                // Each table record is 16 bytes: tag, checksum, offset and length, with checksum
                // and length skipped.
                val tag = reader.int
                // ignore checkSum(uint32, 4bytes)
                reader.position(reader.position() + 4)
                // Offsets are unsigned 32-bit values, widened to Long and masked so values above
                // 2^31 stay positive.
                val offset = reader.int.toLong() and 0xffffffffL
                // ignore length(uint32, 4bytes)
                reader.position(reader.position() + 4)
                // The first record whose tag equals the constant supplies the offset; later
                // records are not read.
                if (tag == 1835365473) {
                    metaOffset = offset
                    break
                }
            }
            // If no record matched, metaOffset stays -1 and the method falls through to the
            // IOException below.
            if (metaOffset != -1L) {
                // Moving by the difference from the current position lands exactly on metaOffset.
                reader.position(reader.position() + (metaOffset - reader.position()).toInt())
                // Skip to the number of data maps in the 'meta' header.
                reader.position(reader.position() + 12)
                // The data map count is unsigned too; each map entry is 12 bytes: tag, offset
                // relative to the table, and length.
                val dataMapCount = reader.int.toLong() and 0xffffffffL
                var i = 0
                while (i < dataMapCount) {
                    val tag = reader.int
                    val dataOffset = reader.int.toLong() and 0xffffffffL
                    // ignore dataLength(uint32, 4bytes)
                    reader.int
                    // The first map whose tag equals either constant is taken; others are skipped
                    // by reading their three fields.
                    if (tag == 1164798569 || tag == 1701669481) {
                        // The data offset is relative to the start of the table, so the absolute
                        // position is metaOffset plus dataOffset.
                        reader.position((dataOffset + metaOffset).toInt())
                        val fontMetadata = MetadataList()
                        // The metadata payload is FlatBuffers data, which is little-endian, unlike
                        // the big-endian font tables read so far.
                        reader.order(ByteOrder.LITTLE_ENDIAN)
                        // A FlatBuffers buffer begins with the offset of its root table, counted
                        // from that position, so root = position + stored offset.
                        val rootOffset = reader.position() + reader.getInt(reader.position())
                        fontMetadata.__init(rootOffset, reader)
                        return fontMetadata
                    }
                    i++
                }
            }
            // Thrown both when no matching table exists and when the table holds no matching data
            // map.
            throw IOException("Cannot read metadata.")
        }

        /**
         * True only for a suspend function kind; a type with no declaration descriptor gives null
         * and so false.
         */
        @JvmStatic
        fun isSuspendFunctionType(x: KotlinType): Boolean {
            val descriptor = x.constructor.declarationDescriptor
            return (if (descriptor != null) getFunctionKind(descriptor) else null) == FunctionTypeKind.SuspendFunction.INSTANCE
        }

        /**
         * Accepts both the ordinary and the suspend function kinds; any other kind the extractor
         * reports, or none, gives false.
         */
        @JvmStatic
        fun isFunctionType(x: KotlinType): Boolean {
            val descriptor = x.constructor.declarationDescriptor
            if (descriptor != null) {
                val kind = getFunctionKind(descriptor)
                if (kind == FunctionTypeKind.Function.INSTANCE || kind == FunctionTypeKind.SuspendFunction.INSTANCE) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getValueParametersSublist(x: KotlinType): List<P_2> {
            isFunctionType(x)
            val arguments = x.arguments
            val valueParametersCount: Int = getValueParametersCount(x)
            // Arguments are laid out as context receivers, then the extension receiver when the
            // type is annotated as an extension function, then the value parameters, then the
            // return type.
            val extensionReceiverOffset = if (isFunctionType(x) && x.annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType) != null) 1 else 0
            // The sublist starts after the context receivers and receiver and stops before the
            // last argument, the return type; example: arguments [C, R, P1, P2, T] with count 1
            // and the extension annotation give [P1, P2].
            return arguments.subList(extensionReceiverOffset + valueParametersCount, arguments.size - 1)
        }

        @JvmStatic
        fun getExtensionReceiverType(x: KotlinType): KotlinType? {
            isFunctionType(x)
            // Without the extension annotation there is no receiver slot and the result is null.
            if (x.annotations.findAnnotation(StandardNames.FqNames.extensionFunctionType) != null) {
                val valueParametersCount: Int = getValueParametersCount(x)
                // The receiver sits right after the context receivers, so for [C, R, P1, T] with
                // count 1 it is index 1, R.
                return (x.arguments[valueParametersCount] as P_2).type
            }
            return null
        }

        @JvmStatic
        fun getValueParameterTypes(x: KotlinType): List<KotlinType> {
            isFunctionType(x)
            val valueParametersCount: Int = getValueParametersCount(x)
            // A type without the context annotation has count 0 and yields an empty list.
            if (valueParametersCount == 0) {
                return emptyList()
            }
            // Returns the first N argument types, where N is the count from the annotation: for
            // [C1, C2, R, P, T] with count 2 these are C1 and C2.
            return x.arguments.subList(0, valueParametersCount).map { (it as P_2).type }
        }

        /** Reads the count stored in the [Xa.m_2.q] annotation of the type, or 0 without it. */
        @JvmStatic
        fun getValueParametersCount(x: KotlinType): Int {
            // This is the annotation buildFunctionType adds with the number of context receiver
            // types.
            val annotation = x.annotations.findAnnotation(StandardNames.FqNames.contextFunctionTypeParams) ?: return 0
            // The argument must be present and hold an IntValue; getValue and the cast both throw
            // otherwise.
            val value = annotation.allValueArguments.getValue(StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME)
            return ((value as IntValue).value as Number).toInt()
        }

        @JvmStatic
        fun getFunctionKind(descriptor: ClassifierDescriptor): FunctionTypeKind? {
            // Only classes declared under the kotlin package can be built-in function types;
            // anything else, including type parameters, gives null.
            if (descriptor is ClassDescriptor && KotlinBuiltIns.isUnderKotlinPackage(descriptor)) {
                val fqName = DescriptorUtils.getFqName(descriptor)
                // An unsafe or empty name cannot be split into package and short name, so it gives
                // null.
                if (fqName.isSafe() && !fqName.asString().isEmpty()) {
                    val shortName = fqName.shortName().asString()
                    val packageFqName = fqName.toSafe().parent()
                    // The extractor recognises a class by package and short name with its arity
                    // suffix; for kotlin.Function2 it is asked about package kotlin and name
                    // Function2.
                    val kind = (FunctionTypeKindExtractor.Companion).getDefault().getFunctionalClassKindWithArity(packageFqName, shortName)
                    if (kind != null) {
                        return kind.kind
                    }
                }
            }
            return null
        }

        /**
         * Returns `true` for a type of a value class other than [Xa.n_2.g],
         * or for a type parameter whose bound is such a type.
         */
        @JvmStatic
        fun isInlineClassType(x: KotlinType): Boolean {
            val descriptor = x.constructor.declarationDescriptor
            // This branch runs when the type is not a value class or is the standard Result class;
            // only then is a type parameter bound consulted.
            if (descriptor == null || !InlineClassesUtilsKt.isInlineClass(descriptor) || DescriptorUtils.getFqNameSafe(descriptor as ClassDescriptor) == StandardNames.RESULT_FQ_NAME) {
                val typeParameter = x.constructor.declarationDescriptor as? TypeParameterDescriptor
                // Recurses on the representative upper bound, so a parameter T bounded by a value
                // class is accepted, as is a chain of parameters ending in one; a type with no
                // descriptor gives false.
                return typeParameter != null && isInlineClassType(TypeUtilsKt.getRepresentativeUpperBound(typeParameter))
            }
            return true
        }

        @JvmStatic
        fun buildFunctionType(
            builtIns: KotlinBuiltIns,
            annotations: Annotations,
            receiverType: KotlinType?,
            contextReceiverTypes: List<KotlinType>,
            parameterTypes: ArrayList<KotlinType>,
            returnType: KotlinType,
            suspendFunction: Boolean
        ): SimpleType {
            // Counts the extension receiver as one more function argument when present.
            val receivers: Int = if (receiverType != null) 1 else 0
            // Context receivers, extension receiver, parameters and the return type.
            val arguments = ArrayList<P_2>(contextReceiverTypes.size + parameterTypes.size + receivers + 1)
            // The order here is the layout the getters above read back: context receivers,
            // receiver, parameters, then the return type last.
            arguments.addAll(contextReceiverTypes.map { TypeUtilsKt.asTypeProjection(it) })
            kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.addIfNotNull(arguments, if (receiverType != null) TypeUtilsKt.asTypeProjection(receiverType) else null)
            for (parameterType in parameterTypes) {
                arguments.add(TypeUtilsKt.asTypeProjection(parameterType))
            }
            arguments.add(TypeUtilsKt.asTypeProjection(returnType))
            // The arity excludes the return type: context [A], receiver R, parameters [P1, P2] and
            // return T give arguments [A, R, P1, P2, T] and arity 4, so Function4 or
            // SuspendFunction4 is used.
            val parameterCount = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            val functionClassDescriptor: ClassDescriptor = if (suspendFunction) builtIns.getSuspendFunction(parameterCount) else builtIns.getFunction(parameterCount)
            var typeAnnotations = annotations
            // Marks the type as an extension function so getExtensionReceiverType and
            // getValueParametersSublist know a receiver slot exists; an existing annotation is
            // kept and not duplicated.
            if (receiverType != null) {
                val extensionAnnotation = StandardNames.FqNames.extensionFunctionType
                if (!typeAnnotations.hasAnnotation(extensionAnnotation)) {
                    val updatedAnnotations = typeAnnotations + BuiltInAnnotationDescriptor(builtIns, extensionAnnotation, emptyMap(), false)
                    typeAnnotations = if (updatedAnnotations.isEmpty()) (Annotations.Companion).getEMPTY() else AnnotationsImpl(updatedAnnotations)
                }
            }
            // Records the context receiver count so getValueParametersCount can later split off
            // those leading arguments; with no context receivers no annotation is added.
            if (contextReceiverTypes.isNotEmpty()) {
                val contextReceiversCount = contextReceiverTypes.size
                val contextAnnotation = StandardNames.FqNames.contextFunctionTypeParams
                if (!typeAnnotations.hasAnnotation(contextAnnotation)) {
                    val arguments2 = mapOf(StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME to IntValue(contextReceiversCount))
                    val updatedAnnotations = typeAnnotations + BuiltInAnnotationDescriptor(builtIns, contextAnnotation, arguments2, false)
                    typeAnnotations = if (updatedAnnotations.isNotEmpty()) AnnotationsImpl(updatedAnnotations) else (Annotations.Companion).getEMPTY()
                }
            }
            // The built type is always not-null and carries the collected annotations as its
            // attributes.
            return KotlinTypeFactory.simpleNotNullType(TypeAttributesKt.toDefaultAttributes(typeAnnotations), functionClassDescriptor, arguments)
        }

        /** Reads the name given by the [Xa.m_2.r] annotation of the type, if it is a valid name. */
        @JvmStatic
        fun extractParameterName(x: KotlinType): Name? {
            // Returns null when the annotation is missing, has other than one argument, or that
            // argument is not a string.
            val annotation = x.annotations.findAnnotation(StandardNames.FqNames.parameterName) ?: return null
            val value = annotation.allValueArguments.values.singleOrNull() as? StringValue ?: return null
            val name = value.value ?: return null
            // Names that are not valid identifiers are dropped rather than turned into a Name.
            if (!Name.isValidIdentifier(name)) {
                return null
            }
            return Name.identifier(name)
        }

        @JvmStatic
        fun getMemberInternalName(classDescriptor: ClassDescriptor, memberName: String): String {
            val fqName = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe()
            // Classes with a Java counterpart in the map use the Java class name, such as
            // kotlin.String mapping to java.lang.String.
            val classId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName)
            val internalName: String = if (classId != null) {
                JvmClassName.byClassId(classId).internalName
            } else {
                // Other classes get their JVM internal name computed from the descriptor with the
                // default type mapping.
                DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE)
            }
            // The internal name uses slashes, so kotlin.String and "length" give
            // "java/lang/String.length".
            return "$internalName.$memberName"
        }

        /**
         * Thin delegate that converts a descriptor visibility using the Java visibility rules.
         */
        @JvmStatic
        fun toDescriptorVisibility(visibility: e0_2): DescriptorVisibility {
            return JavaDescriptorVisibilities.toDescriptorVisibility(visibility)
        }

        @JvmStatic
        fun createMemberScope(message: String, types: Collection<KotlinType>): MemberScope {
            val scopes = ArrayList<MemberScope>(types.size)
            for (type in types) {
                scopes.add(type.memberScope)
            }
            // Empty member scopes are filtered out before counting, so types with nothing in scope
            // do not affect the choice.
            val list = ScopeUtilsKt.listOfNonEmptyScopes(scopes)
            // With no non-empty scope the result is the empty scope, and with exactly one it is
            // that scope.
            val scope: MemberScope = when (list.size) {
                0 -> MemberScope.Empty.INSTANCE
                1 -> list.get(0) as MemberScope
                else -> (ChainedMemberScope.Companion).create(message, list)
            }
            if (list.size <= 1) {
                return scope
            }
            // With two or more non-empty scopes the intersection scope over all given types is
            // returned, and message labels it.
            return TypeIntersectionScope.create(message, types)
        }

        /**
         * Passes every action with the current state to [logic], sends each result and takes
         * its first component as the next state.
         */
        @JvmStatic
        suspend fun processActions(
            actions: ReceiveChannel<*>,
            results: SendChannel<Any?>,
            initialState: Any?,
            logic: (Any?, Any?) -> Any?
        ) {
            // The state lives only in this local variable; each result's first component replaces
            // it before the next action is read.
            var state = initialState
            val iterator = actions.iterator()
            while (iterator.hasNext()) {
                // logic must return a Triple; its first component is the next state, and the whole
                // Triple goes to results unchanged.
                val result = logic(state, iterator.next()) as Triple<*, *, *>
                results.send(result)
                // The loop ends when the actions channel is closed and drained; results is not
                // closed here.
                state = result.first
            }
        }

        /**
         * Publishes each changed state, then sends the effect (if any) and the command of every result.
         */
        @JvmStatic
        suspend fun processResults(
            context: CoroutineContext,
            results: ReceiveChannel<*>,
            onState: (Any?) -> Unit,
            effects: SendChannel<Any?>,
            commands: SendChannel<Any?>
        ) {
            // Starts at null, so a first state of null is never published and the first non-null
            // state always is.
            var currentState: Any? = null
            val iterator = results.iterator()
            while (iterator.hasNext()) {
                val result = iterator.next() as Triple<*, *, *>
                val newState = result.first
                val command = result.second as i_2?
                val effect = result.third
                // Only the comparison runs in the given context; onState is called in the caller's
                // context, and a state equal to the last published one is skipped.
                if (withContext(context) { currentState != newState }) {
                    onState(newState)
                    currentState = newState
                }
                // Effects are optional, so a null third component sends nothing to effects.
                if (effect != null) {
                    effects.send(effect)
                }
                // The command is sent for every result, even when it is null; processCommands
                // skips null commands.
                commands.send(command)
            }
        }

        /**
         * Runs every command with [handler] and sends its action; failures other than
         * cancellation go to [errors].
         */
        @JvmStatic
        suspend fun processCommands(
            commands: ReceiveChannel<*>,
            actions: SendChannel<Any?>,
            errors: SendChannel<Any?>,
            handler: suspend (i_2) -> Any?
        ) {
            // Runs until the commands channel is closed and drained, one command at a time.
            val iterator = commands.iterator()
            while (iterator.hasNext()) {
                // A null command runs nothing and sends no action, so the cycle stops for that
                // result.
                val command = iterator.next() as i_2?
                val error = if (command != null) {
                    // runCatching covers both the handler and sending its action, so a failure in
                    // either is captured instead of ending the loop.
                    runCatching {
                        actions.send(handler(command))
                        command
                    }.exceptionOrNull()
                } else {
                    null
                }
                if (error != null) {
                    // Cancellation is rethrown because runCatching would otherwise swallow it and
                    // keep a cancelled coroutine running; every other failure goes to errors and
                    // the loop continues.
                    if (error is CancellationException) {
                        throw error
                    }
                    errors.send(error)
                }
            }
        }

        /**
         * Convenience for a group whose background may be a MaterialShapeDrawable; other
         * backgrounds are left alone.
         */
        @JvmStatic
        fun updateGroupBackground(group: ViewGroup) {
            val drawable = group.background
            if (drawable is MaterialShapeDrawable) {
                updateBackgroundTranslation(group, drawable)
            }
        }

        /**
         * Only a MaterialShapeDrawable background is changed, and the given value is passed to its
         * setElevation.
         */
        @JvmStatic
        fun setBackgroundAlpha(view: ViewGroup, alpha: Float) {
            val drawable = view.background
            if (drawable is MaterialShapeDrawable) {
                drawable.setElevation(alpha)
            }
        }

        @JvmStatic
        fun loadImageUri(target: ImageView, uri: Uri) {
            // The task is created with the uri and target view and passed to
            // com.velvovik.sdk.base.a_2.b.b.
            try {
                val task = com.velvovik.internal.content.a_2(3, uri, target)
                com.velvovik.sdk.base.a_2.b.b(0, task)
            } catch (e: Throwable) {
                // Any Throwable from building or handing off the task is caught and passed to
                // c3.n_2.O0 with a message prefix, so nothing reaches the caller.
                c3.n_2.O0(e, "Failed to load image: ", e)
            }
        }

        @JvmStatic
        fun assertMainThread() {
            val mainLooper = Looper.getMainLooper()
            val currentLooper = Looper.myLooper()
            if (mainLooper == currentLooper) {
                return
            }
            "Code run not in main thread!" + " "
            Objects.toString(mainLooper)
            Objects.toString(currentLooper)
        }

        @JvmStatic
        fun toTextStyle(
            textStyle: K6_2,
            metrics: DisplayMetrics,
            typefaceProvider: R8.b_2,
            resolver: V9.h_2
        ): R9.a_2 {
            // Every style field is an expression evaluated through resolver, so the same style can
            // give different values for different resolvers.
            val fontSize = (textStyle.a.a(resolver) as Number).toLong()
            val unit = textStyle.b.a(resolver)
            // The unit's ordinal picks the conversion: 0 and 1 convert through metrics with two
            // different helpers and 2 uses the number unchanged.
            val size: Number = when (unit.ordinal) {
                0 -> c3.n_2.E(fontSize, metrics)
                1 -> c3.n_2.v0(fontSize, metrics)
                // Any other unit ordinal throws rather than guessing a size.
                2 -> fontSize
                else -> throw exceptions.UnmatchedBranchException(0)
            }
            val fontSizeValue = size.toFloat()
            val fontWeight = textStyle.c.a(resolver)
            val fontWeightValue = textStyle.d
            // The weight and the optional weight value are combined into one key for the typeface
            // provider.
            var typeface = typefaceProvider.getTypefaceFor(
                c3.n_2.c0(fontWeight, if (fontWeightValue != null) fontWeightValue.a(resolver) else null)
            )
            // A provider without a matching typeface falls back to the platform default typeface.
            if (typeface == null) {
                typeface = Typeface.DEFAULT
            }
            val offset = textStyle.e
            val offsetXValue: x2_2? = offset?.a
            // A missing offset or missing axis gives 0 for that axis, so a style without offsets
            // draws in place.
            val offsetX = if (offsetXValue != null) c3.n_2.F0(offsetXValue, metrics, resolver) else 0.0F
            val offsetYValue: x2_2? = offset?.b
            val offsetY = if (offsetYValue != null) c3.n_2.F0(offsetYValue, metrics, resolver) else 0.0F
            // The color expression yields a Number, narrowed to an Int color.
            val color = (textStyle.f.a(resolver) as Number).toInt()
            return R9.a_2(fontSizeValue, typeface, offsetX, offsetY, color)
        }

        @JvmStatic
        internal fun sealBuilder(builder: ListBuilder<Any?>): ListBuilder<Any?> {
            // Converts a builder that was being filled into its finished list form; pair it with
            // newListBuilder.
            return builder.build() as ListBuilder<Any?>
        }

        @JvmStatic
        internal fun newListBuilder(): ListBuilder<Any?> {
            // The capacity of 10 is only the starting size; the list grows as elements are added.
            return ListBuilder<Any?>(10)
        }

        @JvmStatic
        fun enableDisplayCutoutMode(activity: Activity) {
            // Display cutout modes exist only from API 28, so older devices are left unchanged.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    val window = activity.window
                    // The window's attributes are read, changed and assigned back, because the
                    // change is applied only when the attributes are set on the window.
                    val attributes = activity.window.attributes
                    val mode = if (Build.VERSION.SDK_INT >= 30) 3 else 1
                    attributes.layoutInDisplayCutoutMode = mode
                    // Failures from the window calls are caught and passed to c3.n_2.O0 with a
                    // message prefix, so the activity keeps running.
                    window.attributes = attributes
                } catch (e: Throwable) {
                    c3.n_2.O0(e, "Layout In Display Cutout Mode: ", e)
                }
            }
        }

        /** Returns the treatment for family 1, the other one for any other value. */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            // Family 1 is the only value that yields a cut corner; 0 and every other value give a
            // rounded one.
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        /**
         * Keeps the range's endpoints and direction but replaces the step size.
         */
        @JvmStatic
        fun withStep(h: IntRange, step: Int): IntProgression {
            require(step > 0) { "Step must be positive, was: $step." }
            // The sign of the old step decides direction: (1..10) with step 3 gives 1, 4, 7, 10,
            // and 10 downTo 1 with step 3 gives 10, 7, 4, 1.
            return IntProgression.fromClosedRange(h.first, h.last, if (h.step > 0) step else -step)
        }

        @JvmStatic
        fun rangeUntil(i: Int, j: Int): IntRange {
            // j - 1 would wrap to Int.MAX_VALUE when j is Int.MIN_VALUE, so that case returns the
            // empty range; otherwise rangeUntil(0, 5) is 0..4.
            return if (j <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(i, j - 1)
        }

        /**
         * Returns the given [value] if it is in the range, or the [minimumValue] if the value is less than the minimum value,
         * or the [maximumValue] if the value is greater than maximum value.
         */
        @JvmStatic
        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            // An empty range is rejected first; then coerceInFloat(12f, 0f, 10f) gives 10f and
            // coerceInFloat(-1f, 0f, 10f) gives 0f.
            require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Builds the context from the data and resolver, passing null for the two remaining
         * arguments.
         */
        @JvmStatic
        fun createDivContext(divData: M, resolver: V9.h_2): Z8.d_2 {
            return Z8.d_2(divData, resolver, null, null)
        }

        /**
         * Returns the given [value] if it is in the range, or the [minimumValue] if the value is less than the minimum value,
         * or the [maximumValue] if the value is greater than maximum value.
         */
        @JvmStatic
        fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            // Example: coerceInInt(15, 0, 10) gives 10, coerceInInt(5, 0, 10) gives 5, and equal
            // bounds return that single value.
            require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Returns the given [value] if it is in the range, or the [minimumValue] if the value is less than the minimum value,
         * or the [maximumValue] if the value is greater than maximum value.
         */
        @JvmStatic
        fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
            // Same rules as the Int version over the Long range; a minimum above the maximum
            // throws IllegalArgumentException.
            require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Same as `PackageManager.getPackageInfo(packageName, flags)`, using the flags object on API 33 and up.
         */
        @Throws(PackageManager.NameNotFoundException::class)
        @JvmStatic
        fun getPackageInfoCompat(flags: Int, context: Context): PackageInfo {
            // API 33 added the flags object overload, so the flags are wrapped there; a package
            // that is not found throws NameNotFoundException.
            return if (android.os.Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(flags.toLong())
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, flags)
            }
        }

        /**
         * Same as `PackageManager.getApplicationInfo(packageName, GET_META_DATA)`, using the flags object
         * on API 33 and up.
         */
        @JvmStatic
        fun getApplicationInfoCompat(context: Context): ApplicationInfo {
            // The flag value is the same on both paths, once wrapped as a Long for the API 33
            // overload.
            return if (android.os.Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(128L)
                )
            } else {
                context.packageManager.getApplicationInfo(context.packageName, 128)
            }
        }

        /**
         * Scales the alpha of [color] by [scalar] / 255.
         */
        @JvmStatic
        fun scaleAlpha(color: Int, scalar: Int): Int {
            // Integer arithmetic truncates: alpha 200 and scalar 128 give 25600 / 255 = 100; a
            // scalar of 255 keeps the alpha unchanged.
            val alpha = Color.alpha(color) * scalar / 255
            return ColorUtils.setAlphaComponent(color, alpha)
        }

        /** Lowercase hex MD5 of the UTF-8 bytes of [value], followed by [salt] when given. */
        @JvmStatic
        fun md5Hex(value: String, salt: ByteArray?): String {
            // The salt bytes are appended after the string bytes, so the digest covers value then
            // salt.
            var bytes = value.toByteArray(Charsets.UTF_8)
            if (salt != null) {
                bytes += salt
            }
            // MessageDigest.getInstance is tried up to four times; the exception is rethrown once
            // three retries have failed.
            var attempts = 0
            while (true) {
                val digest: ByteArray
                try {
                    val instance = MessageDigest.getInstance("MD5")
                    instance.update(bytes)
                    digest = instance.digest()
                } catch (e: NoSuchAlgorithmException) {
                    if (attempts >= 3) {
                        throw e
                    }
                    attempts++
                    continue
                }
                return try {
                    // Each byte becomes two lowercase digits, high nibble first: 0xAB gives "ab",
                    // so a 16-byte digest gives 32 characters.
                    val hexChars = "0123456789abcdef".toCharArray()
                    val builder = StringBuilder(digest.size * 2)
                    for (b in digest) {
                        // The mask after the shift keeps only four bits, so negative bytes, which
                        // sign-extend in toInt, still map to a digit: -1 gives "ff".
                        builder.append(hexChars[b.toInt() shr 4 and 0xf])
                        builder.append(hexChars[b.toInt() and 0xf])
                    }
                    builder.toString()
                } catch (e: Throwable) {
                    // Fallback formatting treats the digest as a positive number and zero-pads it
                    // to 32 digits, giving the same lowercase text.
                    String.format("%032X", BigInteger(1, digest)).lowercase(Locale.ROOT)
                }
            }
        }

        @JvmStatic
        fun roundFloatToInt(arg: Float): Int {
            require(!arg.isNaN()) { "Cannot round NaN value." }
            // NaN is rejected; Math.round on a Float already saturates at the Int limits and
            // rounds halves up, so 2.5f gives 3 and -2.5f gives -2.
            return Math.round(arg)
        }

        @JvmStatic
        fun roundToInt(arg: Double): Int {
            require(!arg.isNaN()) { "Cannot round NaN value." }
            // Values beyond the Int range are clamped before rounding: 3.0e9 gives Int.MAX_VALUE
            // instead of a wrapped Long-to-Int value.
            if (arg > Int.MAX_VALUE) return Int.MAX_VALUE
            if (arg < Int.MIN_VALUE) return Int.MIN_VALUE
            return Math.round(arg).toInt()
        }

        /**
         * Like roundToInt without clamping, since Math.round on a Double already saturates at the
         * Long limits.
         */
        @JvmStatic
        fun roundToLong(arg: Double): Long {
            require(!arg.isNaN()) { "Cannot round NaN value." }
            return Math.round(arg)
        }

        /**
         * Sets the tooltip text of [view]; before API 26 the tooltip handler is used.
         */
        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            // View has its own tooltip support from API 26; older versions go through the compat
            // handler.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                view.tooltipText = tooltipText
                return
            }
            TooltipCompatHandler.setTooltipText(view, tooltipText)
        }

        /**
         * Combines [hash] with the given string.
         */
        @JvmStatic
        fun computeHash(input: String, hash: Int): Int {
            return Ops.hashCombine(hash, 31, input)
        }

        @JvmStatic
        fun getPaymentOptionTitle(option: a0_2, context: Context): CharSequence {
            // Each known option class maps to its own text; Wallet and AbstractWallet share one.
            if (option is BankCardPaymentOption) {
                return context.getText(2132018170)
            }
            if (option is Wallet || option is AbstractWallet) {
                return context.getText(2132018171)
            }
            // A linked card shows its own name when one is set; a null or empty name counts as
            // missing.
            if (option is LinkedCard) {
                var name = option.name
                if (name == null || name.length == 0) {
                    name = null
                }
                if (name == null) {
                    // Without a name the label is four bullets, a space and the last four
                    // characters of the pan: a pan ending in 1234 shows "•••• 1234", and a shorter
                    // pan is shown whole.
                    return "\u2022\u2022\u2022\u2022 " + option.pan.takeLast(4)
                }
                return name
            }
            if (option is SberBank) {
                return context.getText(2132018216)
            }
            if (option is PaymentIdCscConfirmation) {
                return context.getText(2132018213)
            }
            // An option of any class not checked above throws instead of getting a default label.
            if (option !is SBP) {
                throw exceptions.UnmatchedBranchException(0)
            }
            return context.getText(2132018217)
        }

        /**
         * Maps each payment option class to a metrics value; the numbers passed to v_2 distinguish
         * the cases.
         */
        @JvmStatic
        fun getMetricsPaymentMethod(
            option: a0_2,
            context: Context,
            instrument: ru.evtatia.sdk.kassa.payments.model.y_2?
        ): ru.evtatia.sdk.kassa.payments.metrics.v_2 {
            // A button view is created on every call, though only one option branch reads it.
            val button = SPayButton(context, null)
            if (option is Wallet || option is AbstractWallet) {
                return ru.evtatia.sdk.kassa.payments.metrics.v_2(8)
            }
            if (option is LinkedCard) {
                return ru.evtatia.sdk.kassa.payments.metrics.v_2(1)
            }
            if (option is BankCardPaymentOption) {
                // For a bank card, an instrument whose e flag is set gives 3, any other instrument
                // gives 2, and no instrument gives 0.
                if (instrument != null && instrument.e) {
                    return ru.evtatia.sdk.kassa.payments.metrics.v_2(3)
                }
                if (instrument != null) {
                    return ru.evtatia.sdk.kassa.payments.metrics.v_2(2)
                }
                return ru.evtatia.sdk.kassa.payments.metrics.v_2(0)
            }
            if (option is SberBank) {
                // The button's readiness is logged and then passed to the option's own check,
                // which decides between 6 and 7.
                val message = "is ready: " + button.isReadyForSPaySdk()
                Log.i("EvtatiaSberPaySdk", message)
                if (option.canPayWithSberPay(context, button.isReadyForSPaySdk())) {
                    return ru.evtatia.sdk.kassa.payments.metrics.v_2(6)
                }
                return ru.evtatia.sdk.kassa.payments.metrics.v_2(7)
            }
            if (option is PaymentIdCscConfirmation) {
                return ru.evtatia.sdk.kassa.payments.metrics.v_2(4)
            }
            // As in getPaymentOptionTitle, an option class outside the checked list throws.
            if (option !is SBP) {
                throw exceptions.UnmatchedBranchException(0)
            }
            return ru.evtatia.sdk.kassa.payments.metrics.v_2(5)
        }

        /**
         * Returns a string for the exception that includes the messages from the exception's causes.
         */
        @JvmStatic
        fun getMessageChain(exception: Throwable): String {
            // Messages are joined with newlines from the outermost exception inward: "A" caused by
            // "B" gives "A\nB".
            return buildString {
                // A null message is appended as the text "null", so each level still takes one
                // line.
                append(exception.message)
                var cause = exception.cause
                while (cause != null) {
                    append('\n').append(cause.message)
                    cause = cause.cause
                }
            }
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Returns the WebView provider's support-library factory as an InvocationHandler, found
         * through the provider's class loader.
         */
        fun createWebViewProviderFactory(): InvocationHandler {
            val loader: ClassLoader?
            if (Build.VERSION.SDK_INT >= 28) {
                // API 28 and up expose the provider's class loader directly.
                loader = WebView.getWebViewClassLoader()
            } else {
                val factory: Any?
                try {
                    // Before API 28 the class loader is taken from the object returned by
                    // WebView's non-public static getFactory method, reached by reflection.
                    val declaredMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
                    declaredMethod.isAccessible = true
                    factory = declaredMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // Each reflection failure is wrapped in a RuntimeException, so callers only
                    // see the declared checked exceptions from the final lookup.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                // The factory's own class loader is the one that can see the provider's classes.
                loader = factory!!.javaClass.classLoader
            }
            // The class is loaded without initialising it, and its static no-argument method is
            // invoked; a missing class or method throws the declared exceptions.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
        }

        @JvmStatic
        fun findNavController(view: View): NavController {
            // Turns a missing controller into an IllegalStateException that names the view,
            // instead of returning null.
            return Navigation.findNavController(view) as NavController?
                ?: throw IllegalStateException("View $view does not have a NavController set")
        }

        @JvmStatic
        fun formatExpectedMessage(expected: Any?, actual: Any?, message: String?): String {
            var prefix = ""
            // A null or empty message adds no prefix; any other message is followed by one space.
            if (message != null && message != "") {
                prefix = "$message "
            }
            val expectedString = expected.toString()
            val actualString = actual.toString()
            // When both sides print the same, class names are added to tell them apart: expected 1
            // and actual 1L give "expected: java.lang.Integer<1> but was: java.lang.Long<1>".
            if (expectedString == actualString) {
                return StringBuilder(prefix).append("expected: ")
                    .append(formatClassAndValue(expected, expectedString))
                    .append(" but was: ")
                    .append(formatClassAndValue(actual, actualString))
                    .toString()
            }
            // Otherwise the plain form is used, such as "expected:<a> but was:<b>".
            return prefix + "expected:<" + expectedString + "> but was:<" + actualString + ">"
        }

        /**
         * Formats a value as its class name followed by its text in angle brackets; null gives
         * "null<null>" when its text is "null".
         */
        @JvmStatic
        fun formatClassAndValue(value: Any?, valueString: String): String {
            return (if (value == null) "null" else value.javaClass.name) + "<" + valueString + ">"
        }
    }
}
