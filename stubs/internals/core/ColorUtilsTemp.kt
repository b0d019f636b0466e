// Stand-in for androidx.core's private ColorUtils.TEMP_ARRAY that R8 inlined into ru.evtatia.sdk.march.AbstractFunction.isColorDark
// (a = the per-thread XYZ buffer); it is private to androidx, so it lives outside the androidx packages.
package internals.core

object ColorUtilsTemp {
    @JvmField val a = ThreadLocal<DoubleArray>()
}
