/*
 * Supplies cells for the icon chooser. Each cell is a RelativeLayout holding a centred icon image
 * and a 16dp lock image, built once per new view and cached through an IconsActivity.ViewHolder in
 * the view's tag. getView loads the icon named by the list entry at 40dp through
 * BaseContractController.loadIcon, and skips the load once the activity is destroyed. The lock
 * shows only for entries containing "#" while the activity's sortIcons is false.
 */
package app.edit

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import app.util.BaseContractController
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.IconsActivity

class IconsAdapter(
    private val activity: IconsActivity,
    private val context: IconsActivity,
    private val icons: ArrayList<String>
) : BaseAdapter() {
    override fun getCount(): Int = icons.size

    override fun getItem(position: Int): Any = icons[position]
    /**
     * Items are told apart only by position; each one reports id 0.
     */
    override fun getItemId(position: Int): Long = 0


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: RelativeLayout
        val viewHolder: IconsActivity.ViewHolder

        // A null convertView means there is nothing to reuse, so the cell and holder are built;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            viewHolder = IconsActivity.ViewHolder()

            view = RelativeLayout(context)
            viewHolder.image = ImageView(context)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // -1 is RelativeLayout.TRUE, the value addRule takes for rules like CENTER_IN_PARENT.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
            viewHolder.image.layoutParams = params
            view.addView(viewHolder.image)


            // Converts dp to px with system display metrics, truncated; e.g. 16 × density 2.75
            // gives 44 px.
            val sizeLock = (16 * Resources.getSystem().displayMetrics.density).toInt()
            viewHolder.imageLock = ImageView(context)
            viewHolder.imageLock.layoutParams = AbsListView.LayoutParams(sizeLock, sizeLock)
            view.addView(viewHolder.imageLock)
            view.tag = viewHolder
        } else {
            view = convertView as RelativeLayout
            viewHolder = view.tag as IconsActivity.ViewHolder
        }

        // Set on every bind, so a reused cell's image id follows its current position.
        viewHolder.image.id = position

        val imageItem = icons[position]
        // 40dp in px; e.g. density 3 gives 120.
        val size = (40 * Resources.getSystem().displayMetrics.density).toInt()

        // REM: بارگذاری آیکن
        if (!this@IconsAdapter.activity.isDestroyed) {
            BaseContractController.loadIcon(viewHolder.image, size, imageItem)
        }

        // REM: اضافه کردن قفل برای آیکن های دارای "#"
        if (!activity.sortIcons && icons[position].contains("#", false)) {
            viewHolder.imageLock.setImageResource(R.drawable.ic_lock)
        } else
            viewHolder.imageLock.setImageDrawable(null)

        return view
    }
}
