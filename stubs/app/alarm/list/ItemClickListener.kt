// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the click listener of a saved-card row (adapter, position).
package app.alarm.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener(val adapter: RecyclerView.Adapter<*>, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
