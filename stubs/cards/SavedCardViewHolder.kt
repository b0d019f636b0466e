// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the saved-card row view holder.
package cards

import androidx.recyclerview.widget.RecyclerView
import app.payment2.UiEventHandler

class SavedCardViewHolder(val binding: SavedCardBinding, val listener: UiEventHandler?) :
    RecyclerView.ViewHolder(binding.c_4) {
    val itemViewBinding: SavedCardBinding = binding
}
