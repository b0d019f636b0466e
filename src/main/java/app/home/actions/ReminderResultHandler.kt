// The else branch uses kotlinx.coroutines internals (ChildHandle.parent).
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.home.actions

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import callbacks.FragmentAction
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.RemEditActivity
import injection.Injection
import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import util.AppUtils

/**
 * Dispatches two-argument callbacks by kind. Kind 0 handles a sheet result for a
 * RecordListFragment, 1 and 2 find the next char or string delimiter in a CharSequence, and any
 * other kind is one step of a fold over a coroutine context. The type of target depends on the
 * kind.
 */
class ReminderResultHandler(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Handles the action picked in the reminder sheet
            val bundle = p2 as Bundle
            // Without a result id nothing happens, and the branch returns Unit.
            val string = bundle.getString("SheetDialogFragment_extra_result_id")
            if (string != null) {
                // valueOf throws IllegalArgumentException for a name that is not a ReminderResult
                // constant. The branches below are keyed by ordinal, so they follow the
                // declaration order of ReminderResult; reordering its constants changes which
                // action runs.
                val reminderResult = ReminderResult.valueOf(string)
                val fragment = target as RecordListFragment
                when (reminderResult.ordinal) {
                    0 -> {
                        val context = fragment.requireContext()
                        val analytics = Injection.analytics(context)
                        val map = mapOf("Редактирование" to "Из главного экрана")
                        AppMetrica.reportEvent("Напоминание", map)
                        // currentRecord must be set before the sheet result arrives, or !!
                        // throws.
                        val reminder = fragment.currentRecord!!
                        val intent = Intent(context, RemEditActivity::class.java)
                        intent.putExtra("reminder", reminder)
                        context.startActivity(intent)
                    }
                    1 -> {
                        val context = fragment.requireContext()
                        val message = context.getString(R.string.complete_message)
                        val builder = MaterialAlertDialogBuilder(context, 0)
                        builder.setMessage(message)
                        // Nothing is completed until the positive button is pressed. That button
                        // runs ReminderDeleteListener kind 0, which launches ReminderNotifyLambda
                        // on the IO dispatcher.
                        builder.setPositiveButton(R.string.complete_text, ReminderDeleteListener(fragment, 0))
                        builder.setNegativeButton(android.R.string.cancel, DialogActions.dismiss)
                        builder.show()
                    }
                    2 -> {
                        val activity = fragment.requireActivity()
                        val reminder = fragment.currentRecord!!
                        AppUtils.showSnoozeDialog(activity, reminder, FragmentAction(fragment, 17))
                    }
                    3 -> {
                        val context = fragment.requireContext()
                        Injection.analytics(context).logEvent(
                            "Напоминание",
                            "В архив",
                        )
                        val reminder = fragment.currentRecord!!
                        // Archiving and the branch below both call toggleRecord and differ only in
                        // the analytics event they log.
                        fragment.toggleRecord(reminder)
                    }
                    4 -> {
                        val context = fragment.requireContext()
                        Injection.analytics(context).logEvent(
                            "Напоминание",
                            "Из архива",
                        )
                        val reminder = fragment.currentRecord!!
                        fragment.toggleRecord(reminder)
                    }
                    5 -> {
                        val context = fragment.requireContext()
                        val message = context.getString(R.string.dialog_delete_message)

                        val builder = MaterialAlertDialogBuilder(context, 0)
                        builder.setMessage(message)
                        // Deletion happens only after confirmation, through ReminderDeleteListener
                        // kind 1, which removes the current record in a one-element batch.
                        builder.setPositiveButton(
                            R.string.action_delete,
                            ReminderDeleteListener(
                                fragment,
                                1,
                            ),
                        )
                        builder.setNegativeButton(android.R.string.cancel, DialogActions.dismiss)
                        builder.show()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        1 -> {
            // Finds the next delimiter character from the given start index
            val sequence = p1 as CharSequence
            val intValue = p2 as Int
            // Delimiters match case-sensitively and always have length 1. For example, "a,b" with
            // [','] from 0 gives (1, 1), and no match gives null.
            val index = sequence.indexOfAny(target as CharArray, intValue, false)
            if (index >= 0) Pair(index, 1) else null
        }
        2 -> {
            // Finds the next delimiter string from the given start index
            val sequence = p1 as CharSequence
            val intValue = p2 as Int
            val strings = target as List<String>
            var found: Pair<Int, String>? = null
            // With a single delimiter, a plain indexOf search is enough.
            if (strings.size == 1) {
                val single = strings.first()
                val index = sequence.indexOf(single, intValue, false)
                if (index >= 0) {
                    found = Pair(index, single)
                }
            } else {
                // A negative start is clamped to 0. The range runs to length inclusive, so an
                // empty delimiter can still match at the end; for example, "ab" scans positions 0,
                // 1 and 2.
                var index = if (intValue >= 0) intValue else 0
                val range = IntRange(index, sequence.length)
                // IntRange always has step 1, so the scan moves forward one position at a time.
                val step = range.step
                val last = range.last
                if (sequence is String) {
                    // A start beyond the end skips the scan and leaves found null.
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            var candidate: String? = null
                            val iterator = strings.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                // At each position the first delimiter in list order that matches
                                // wins, and the earliest position wins over list order. For
                                // example, in "xab" the list ["a", "ab"] gives (1, "a"), while
                                // ["ab", "a"] gives (1, "ab").
                                if (next.regionMatches(0, sequence, index, next.length, false)) {
                                    candidate = next
                                    break
                                }
                            }
                            if (candidate != null) {
                                found = Pair(index, candidate)
                                break
                            }
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                } else if (step > 0 && index <= last || step < 0 && last <= index) {
                    while (true) {
                        var candidate: String? = null
                        val iterator = strings.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if ((next as CharSequence).regionMatches(0, sequence, index, next.length, false)) {
                                candidate = next
                                break
                            }
                        }
                        if (candidate != null) {
                            found = Pair(index, candidate)
                            break
                        }
                        if (index == last) {
                            break
                        }
                        index += step
                    }
                }
            }
            // Only the start index and the matched delimiter's length are returned; for example,
            // (1, "ab") becomes (1, 2).
            if (found != null) Pair(found.first, found.second.length) else null
        }
        else -> {
            // Counts context elements and checks that emissions come from the collecting coroutine
            var count = p1 as Int
            // p1 is the running count and p2 the element being folded. Each element is compared
            // with the element of the same key in the collector's collect context.
            val element = p2 as CoroutineContext.Element
            val key = element.key
            // kotlinx.coroutines' SafeCollector.checkContext fold: SafeCollector, ScopeCoroutine and
            // JobSupport.parentHandle are internal to kotlinx.coroutines, hence the suppressions.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val collectElement = (target as kotlinx.coroutines.flow.internal.SafeCollector<*>).collectContext.get(key)
            if (key === Job) {
                val collectJob = collectElement as Job?
                var job = element as Job?
                var emissionParent: Job? = null
                // Climbs from the emitting Job through ScopeCoroutine parents. It stops at the
                // collecting Job or at the first Job that is not a ScopeCoroutine, and that Job is
                // taken as the emission parent.
                while (job != null) {
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    val scoped = job is kotlinx.coroutines.internal.ScopeCoroutine<*>
                    if (job === collectJob || !scoped) {
                        emissionParent = job
                        break
                    }
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
                    val link = (job as kotlinx.coroutines.JobSupport).parentHandle
                    // A Job with no parent handle ends the walk, leaving emissionParent null.
                    if (link != null) {
                        job = link.parent
                        continue
                    }
                    job = null
                }
                // The emission parent must be the collecting Job itself. When neither context has
                // a Job, both sides are null and the check passes.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                    )
                }
                // The Job element adds to the count only when the collect context also has one.
                if (collectJob != null) {
                    count++
                }
            } else if (element !== collectElement) {
                // A mismatched non-Job element sets the count to Int.MIN_VALUE, so the few
                // increments that may follow keep the total far below any real element count. For
                // example, starting from 0, three elements with only the second mismatched end at
                // Int.MIN_VALUE + 1.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }
    }
}
