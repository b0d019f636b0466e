/*
 * Writes values from a flow into the views of a SettingsFragment, and the kind fixed at
 * construction decides how each value is cast and where it goes. One instance serves one stream,
 * so a value whose type does not match its kind fails with a ClassCastException. Kinds 0 to 3
 * update text views or the plan list. Any other kind treats each value as a one-shot event for a
 * CallbackDispatcher.
 */
package app.payment2

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlavan.remdoalarm.R
import app.callbacks.CallbackDispatcher
import app.formatting.formatAmount
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

class BnplViewEmitter(
    private val owner: SettingsFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A missing button or graph section leaves its view with empty text rather than stale
            // text.
            0 -> {
                val resp = value as PaymentPlanBnplResponseBody
                val binding = owner.binding
                binding.amountView.setText(resp.buttonBnpl?.header ?: "")
                val secondPart = resp.graphBnpl?.content ?: ""
                owner.binding.feeView.setText(secondPart)
            }

            // A null currency leaves only the formatted amount in the string.
            1 -> {
                val sum = value as BnplSum
                val tv = owner.binding.spayActvTotal
                val amt = sum.sum
                val unit = sum.currency ?: ""
                tv.text = tv.context.getString(R.string.spay_paid_over_date, formatAmount(amt), unit)
            }

            // A new PlanAdapter is built on every emission, so the list always shows the latest
            // value in full.
            2 -> {
                val list = value as List<*>
                val adapter = PlanAdapter(list)
                val rv = owner.binding.recyclerView
                rv.adapter = adapter
                rv.layoutManager = LinearLayoutManager(rv.context)
            }

            3 -> {
                val parsed = value as ParsedStringData
                val full = parsed.resultString
                val span = SpannableStringBuilder(full)
                // Each link i needs an entry i in substringIndexes; a missing or null entry throws
                // before the title is set.
                parsed.links.forEachIndexed { i, link ->
                    val clickSpan = LinkSpan(owner, i, link as String)
                    val ranges = parsed.substringIndexes
                    span.setSpan(clickSpan, ranges[i]!!.firstIndex, ranges[i]!!.lastIndex, 34)
                }
                val binding = owner.binding
                // Without LinkMovementMethod the spans would show but taps would not reach
                // LinkSpan.
                val mm = LinkMovementMethod.getInstance()
                val tv = binding.titleView
                tv.movementMethod = mm
                tv.setText(span, TextView.BufferType.SPANNABLE)
            }

            else -> {
                val holder = value as ConsumableValue<Any?>
                val action = CallbackDispatcher(owner, 25)
                // The flag is set before the callback runs, so the same holder emitted again, for
                // example after a restart of collection, does not fire a second time.
                if (!holder.consumed) {
                    holder.consumed = true
                    action.invoke(holder.value)
                }
            }
        }
    }
}
