// Uses kotlinx.coroutines internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package app.payment3

import app.billing2.PurchaseStatus
import app.prefs.PreferenceFlow
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Collector shared by several flow operators; [mode] selects the operator.
 */
internal class FlowTransform private constructor(
    @JvmField val mode: Int,
    @JvmField val target: Any,
    @JvmField val source: Any?,
    @JvmField val argument: Any?
) : FlowCollector<Any?> {

    /** Maps each value to whether the purchase stored under [productNameId] is acknowledged. */
    constructor(collector: FlowCollector<Any?>, handler: YooKassaPaymentHandler, productNameId: String) :
        this(0, collector, handler, productNameId)

    /** Skips values whose key equals the previous key. */
    constructor(distinctFlow: DistinctFlowImpl<*>, previousKey: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) :
        this(1, collector, distinctFlow, previousKey)

    /** Drops values while [predicate] holds, then passes everything on. */
    constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(2, collector, matched, predicate)

    /** Passes values on and aborts the flow once the limit is reached. */
    constructor(consumed: Ref.IntRef, collector: FlowCollector<Any?>, ownershipMarker: Any) :
        this(3, collector, consumed, ownershipMarker)

    /** Emits into [collector] in [emitContext] without dispatching. */
    constructor(collector: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(4, emitContext, threadContextElements(emitContext), emitRef(collector))

    /**
     * Dispatches on the mode fixed by the constructor used: 0 maps to an acknowledged flag, 1
     * drops repeated keys, 2 drops a leading run, 3 passes values until the counter reaches its
     * limit, and any other mode re-emits in a captured context; only mode 4 reaches that last
     * branch through the constructors.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {

        0 -> {
            val handler = source as YooKassaPaymentHandler
            val productNameId = argument as String
            // The in-memory entry in statesByName takes precedence, so the stored preferences are
            // read only for product names that have no entry yet.
            val entry = handler.statesByName[productNameId]
            val downstream = target as FlowCollector<Any?>
            val purchased = if (entry != null) {
                entry.status == PurchaseStatus.PURCHASED_AND_ACKNOWLEDGED
            } else {
                val repository = handler.paymentRepository
                // Takes just the first value of the preference flow, so this emit suspends until
                // the data store yields once.
                PreferenceFlow(repository.dataStore.data, productNameId, 2).first()
            }
            downstream.emit(purchased)
        }

        1 -> {
            val key = (source as DistinctFlowImpl<Any?>).keySelector.invoke(value)
            val previousKey = argument as Ref.ObjectRef<Any?>
            val previous = previousKey.element
            // NULL marks that no key has been seen yet, so the first value always passes; after
            // that a value passes only when its key is not equal to the stored one, e.g. keys a,
            // a, b emit the first and third values.
            if (previous === NULL || previous != key) {
                previousKey.element = key
                (target as FlowCollector<Any?>).emit(value)
            }
        }

        2 -> {
            val downstream = target as FlowCollector<Any?>
            val matched = source as Ref.BooleanRef
            // Once matched is set, the predicate is never called again; with predicate x < 3 over
            // 1, 2, 5, 1 the values 5 and 1 are emitted.
            if (matched.element) {
                downstream.emit(value)
            } else {
                val predicate = argument as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
        }

        3 -> {
            val consumed = source as Ref.IntRef
            val downstream = target as FlowCollector<Any?>
            // The count lives in the shared IntRef, so it persists across emits; when it reaches
            // the limit the value is still emitted before the AbortFlowException, which carries
            // argument as its owner, stops the upstream.
            if (++consumed.element >= 1) {
                downstream.emit(value)
                throw AbortFlowException(argument as FlowCollector<*>)
            }
            downstream.emit(value)
        }

        else -> {
            // target is the emit context and source the thread-context elements computed from it
            // at construction; argument is the wrapped downstream emit.
            withContextUndispatched(target as CoroutineContext, value, source!!, argument as suspend (Any?) -> Unit)
        }
    } }

    private companion object {
        /**
         * Wraps the collector's emit as a suspend lambda so it can be stored as argument for mode
         * 4.
         */
        fun emitRef(collector: FlowCollector<Any?>): suspend (Any?) -> Unit = { collector.emit(it) }
    }
}
