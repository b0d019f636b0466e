package app.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.IconsActivity

/**
 * Item click of a list, chosen by [kind]:
 * 1 - an icon of the icon picker ([owner] is the IconsActivity): a locked icon only says so;
 *     any other icon becomes the picker's result (its file name) and the picker closes.
 */
class ItemClickHandler(private val owner: Any, private val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (kind) {
            1 -> {
                val activity = owner as IconsActivity
                val fileName = parent.getItemAtPosition(position) as String
                if (!activity.sortIcons && activity.iconRepository!!.isLocked(fileName)) {
                    Toast.makeText(activity, R.string.icon_locked, Toast.LENGTH_SHORT).show()
                    return
                }
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(IconsActivity.EXTRA_ICON, fileName))
                activity.viewModel.pick(fileName)
            }
        }
    }
}
