/*
 * Makes one object, held in target, answer several callback and listener interfaces at once. Each
 * override casts target to the one type it needs and forwards the call to it. Where one interface
 * serves more than one use, kind picks the branch. The constructors fix kind and either take
 * target or build it, so which methods work depends on how the instance was made. The companion
 * object adds two static helpers: one fits evaluated arguments to a function's declared parameter
 * types, the other applies a comparison operator to two values.
 */
package app.core

import exceptions.UnmatchedBranchException

import app.holder.Holder

import app.indexing.IndexListener

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.adentry.AdEntry
import app.adload.AdLoadListener
import app.adload.AdSlot
import app.adstore.AdStore
import androidx.viewbinding.ViewBinding as FragmentBinding
import app.bitmapcache.BitmapCache
import app.bitmapcache.CachedBitmap
import app.cache.SizedCache
import app.callback.IntCallback
import app.collector.ArrayCollector
import app.entries.EntryHandle
import app.entries.EntryKey
import app.entries.EntryStore
import app.fragment.PackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as ArgumentHandler
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor as ArrayArgumentHandler
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as ClassLiteral
import kotlin.reflect.jvm.internal.impl.name.Name as Identifier
import kotlin.reflect.jvm.internal.impl.name.ClassId as QualifiedId
import app.owner.EntryOwner
import app.resolving.ResolveRequest
import app.resolving.Resolver
import app.resolving.ResolverHost

import coil.memory.MemoryCache

import gms.ads.OnUserEarnedRewardListener
import gms.ads.rewarded.RewardItem
import com.group_ib.sdk.w0_2

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONArray
import org.json.JSONObject

import ru.evtatia.sdk.gui.dialog.h_2
import ru.evtatia.sdk.kassa.payments.contract.y_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.C_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.t0_2
import ru.evtatia.sdk.march.AbstractFunction as I_2

import app.eval.ArgumentSpec
import app.eval.EvalException
import app.eval.EvalNode
import app.eval.ValueType

import app.rewarded.RewardSession
import app.rewarded.RewardedAdEntry

import app.comparison.ComparisonOp
import app.comparison.GreaterOp
import app.comparison.GreaterOrEqualOp
import app.comparison.LessOp
import app.comparison.LessOrEqualOp

import app.values.ColorValue
import app.values.DateTimeValue
import app.values.UrlValue

/**
 * target is mutable and untyped, and every cast below is unchecked, so calling a method whose cast
 * does not match the current target throws instead of being ignored.
 */
class DelegateHolder(var target: Any?, val kind: Int) : h_2, FragmentBinding, Resolver, IndexListener, BitmapCache,
    ArgumentHandler, AdLoadListener, OnUserEarnedRewardListener {
    /**
     * Sets kind 9, the kind toString checks before it prints the fragment's content keys.
     */
    constructor(packageFragment: PackageFragment) : this(packageFragment, 9)
    /**
     * Only kind 14 starts with a target, a ConcurrentHashMap with initial capacity 16. Every other
     * kind starts with a null target, so any cast on it throws until target is assigned.
     */
    constructor(kind: Int) : this(if (kind == 14) ConcurrentHashMap<Any, Any>(16) else null, kind)

    constructor(context: Context) : this(null, 4) {
        val systemService = context.getSystemService("activity") as ActivityManager
        // 0x100000 is the application's large heap flag
        val cacheSize = ((if ((context.applicationInfo.flags and 0x100000) != 0) systemService.largeMemoryClass else systemService.memoryClass).toInt() * 1048576L / 7).toInt()
        target = SizedCache(cacheSize, 1)
    }

    private fun clearCache() {
    }
    /**
     * Needs target to be an EntryOwner. The update and the lookup run under the store's lock, so
     * other code that locks the same store cannot change it between the two steps. The method
     * returns null when no entry matches the owner's key id.
     */
    fun getEntry(): EntryHandle? {
        val holder = target as EntryOwner
        val store = holder.store
        val entry = synchronized(store) {
            holder.update(true)
            store.lookup(holder.key.id)
        }
        if (entry != null) {
            return EntryHandle(entry)
        }
        return null
    }

    /**
     * Measures the bitmap's byte count here and hands it to target, together with the key, the
     * bitmap and the map.
     */
    override fun cacheBitmap(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>) {
        val byteCount = I_2.getBitmapByteCount(bitmap)
        (target as w0_2).d(key, bitmap, map, byteCount)
    }


    override fun onIndexChanged(index: Int) {
    }

    override fun resolve(request: ResolveRequest): Any {
        return (target as ResolverHost).delegate.resolve(request)
    }


    /**
     * The expression is evaluated with this holder as its context.
     */
    fun evalExpression(expr: EvalNode): Any? {
        try {
            return expr.evaluate(this)
        } catch (e: EvalException) {
            // Rethrown as it is, so an EvalException raised by the expression is not wrapped a
            // second time.
            throw e
        } catch (e: Exception) {
            // Any other exception is wrapped in an EvalException
            throw EvalException(e.message ?: "", e)
        }
    }


    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    override fun visitEnd() {
    }
    override fun visitClassLiteral(name: Identifier?, literal: ClassLiteral) {

    }

    override fun visitEnum(name: Identifier?, classId: QualifiedId, entryName: Identifier) {
    }


    /**
     * Only a view that has a parent is set to GONE, but the callback receives 0 in both cases.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as IntCallback).call(0)
    }

    /**
     * Always returns null, so every memory lookup through this holder misses.
     */
    override fun getFromMemory(key: MemoryCache.Key): CachedBitmap? {
        return null
    }

    /**
     * Needs target to be a Holder whose third is an AdStore and whose second is an AdSlot. The
     * loaded entry in first is stored under the slot's id, read as a RewardedAdEntry for kind 15
     * and as an AdEntry for every other kind.
     */
    override fun onAdLoaded() {
        when (kind) {
            15 -> {
                val state = target as Holder
                (state.third as AdStore).loaded.put((state.second as AdSlot).id, state.first as RewardedAdEntry)
            }
            else -> {
                val state = target as Holder
                (state.third as AdStore).loaded.put((state.second as AdSlot).id, state.first as AdEntry)
            }
        }
    }

    /**
     * The when has no branches, so nothing happens here for any kind.
     */
    override fun onDismiss() {
        when (kind) {
        }
    }

    override fun onNegativeClick() {
        when (kind) {
        }
    }

    /**
     * Kind 10 casts target to y_2, and every other kind casts it to t0_2; each then passes its own
     * constant into the chained call.
     */
    override fun onPositiveClick() {
        when (kind) {
            10 -> {
                (target as y_2).n().f(ru.evtatia.sdk.kassa.payments.contract.g_2.a)
            }
            else -> (target as t0_2).o().f(C_2.a)
        }
    }

    /**
     * The reward item is not read; only the session's listener is told that a reward was earned.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as RewardSession).listener.onUserEarnedReward()
    }

    /**
     * Returning null means nested annotation arguments are not visited.
     */
    override fun visitAnnotation(name: Identifier?, classId: QualifiedId): ArgumentHandler? {
        return null
    }

    override fun visitArray(name: Identifier?): ArrayArgumentHandler? {
        // Only an array argument named "b" gets a collector. Any other name, or a null name,
        // returns null and the array is skipped.
        if ("b" == name?.asString()) {
            return ArrayCollector(this, 2)
        }
        return null
    }

    override fun visit(name: Identifier?, obj: Any?) {
    }

    override fun toString(): String {
        when (kind) {
            9 -> {
                val packageFragment = target as PackageFragment
                return "$packageFragment: ${packageFragment.contents.keys}"
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun unsafeConvertArgs(function: I_2, list: ArrayList<Any?>): ArrayList<Any?> {
            val params = function.getParameters()
            val l = ArrayList<Any?>(list.size)
            val iterator = list.iterator()
            var index = 0
            while (iterator.hasNext()) {
                var value = iterator.next()
                val nextIndex = index + 1
                // The index turns negative only after Int overflow, that is, after more than
                // Int.MAX_VALUE elements.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                // With no parameters, lastIndex is -1, so the lookup below fails for the first
                // argument of any non-empty list.
                val lastIndex = params.lastIndex
                if (index > lastIndex) {
                    index = lastIndex
                }
                val paramType = params[index].type
                val isLong = value is Long
                val valueType =
                    if (isLong) ValueType.INTEGER else if (value is Double) ValueType.NUMBER else if (value is Boolean) ValueType.BOOLEAN else if (value is String) ValueType.STRING else if (value is DateTimeValue) ValueType.DATETIME else if (value is ColorValue) ValueType.COLOR else if (value is UrlValue) ValueType.URL else if (value is JSONObject) ValueType.DICT else if (value is JSONArray) ValueType.ARRAY
                    else {
                        if (value == null) throw EvalException(
                            null,
                            "Unable to find type for null"
                        ) else throw EvalException(
                            null,
                            "Unable to find type for " + value.javaClass.name
                        )
                    }
                // Every other mismatch, and every non-Long value, is added unchanged.
                if (paramType != valueType && isLong) {
                    when (paramType) {
                        ValueType.NUMBER -> {
                            value = (value as Number).toLong().toDouble()
                        }
                        else -> {
                        }
                    }
                }
                l.add(value)
                index = nextIndex
            }
            return l
        }

        @JvmStatic
        fun compare(op: ComparisonOp, comparable: Comparable<Any?>, comparable2: Comparable<Any?>): Boolean {
            return if (op is LessOp) comparable.compareTo(comparable2) < 0 else if (op is LessOrEqualOp) comparable.compareTo(
                comparable2
            ) <= 0 else if (op is GreaterOrEqualOp) comparable.compareTo(comparable2) >= 0 else if (op !is GreaterOp) throw UnmatchedBranchException(
                0
            ) else comparable.compareTo(comparable2) > 0
        }
    }
}
