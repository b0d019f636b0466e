// Stand-in for the SberPay card SDK (spay.sdk, not served): the list of the BNPL plan's payments, one text row each.
package app.payment2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PlanAdapter(private val items: List<*>) : RecyclerView.Adapter<PlanAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position]?.toString()
    }

    override fun getItemCount() = items.size
}
