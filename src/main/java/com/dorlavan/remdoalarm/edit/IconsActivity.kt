/*
 * Shows the icons bundled in the "icons" asset folder in a grid inside a dialog, so the user can
 * pick one. onCreate builds the grid and attaches the adapter and an item click handler. It then
 * registers the view model's result handler and finishes the activity when the view model's icon
 * picker result event arrives. Dismissing the dialog also finishes the activity, so the activity
 * lives only as long as the dialog.
 */
package com.dorlavan.remdoalarm.edit

import android.content.res.Resources
import android.os.Bundle
import android.widget.GridView
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.common.EventObserver
import app.core.IconRepository
import app.core.IconViewModel
import app.edit.IconsAdapter
import app.payment.ItemClickHandler
import app.util.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlavan.remdoalarm.R
import java.io.IOException

class IconsActivity   : AppCompatActivity() {
    var iconAdapter: IconsAdapter? = null
    var sortIcons = false
    var iconRepository: IconRepository? = null
    val viewModel: IconViewModel by viewModels { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_activity_icons)
        val component = Utils.appComponent(this)
        iconRepository = IconRepository(
            component.iconStoreProvider.get(),
            component.context.getString(R.string.icons_key)
        )


        val grid = GridView(this)
        try {
            // If listing the assets throws IOException, onCreate returns before the result handler
            // is registered and before any dialog is shown.
            val defaultIconList = assets.list("icons")?.toMutableList()!!

            // sortIcons starts as false and nothing in this class changes it before this point, so
            // the names are sorted case-insensitively, for example "b.png" after "A.png".
            if (!sortIcons) {
                defaultIconList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it })
            }

            val dm = Resources.getSystem().displayMetrics
            val listPadding = (10 * dm.density).toInt()
            val verticalPadding = (10 * dm.density).toInt()

            // Sizes are given in dp and turned into pixels with the system density. At density 2.0
            // a column is 120 px wide and the vertical spacing is 30 px. AUTO_FIT fits as many
            // columns as the width allows, and STRETCH_COLUMN_WIDTH widens them to fill the row.
            val columnWidth = (60 * dm.density).toInt()
            grid.columnWidth = columnWidth

            grid.numColumns = GridView.AUTO_FIT
            grid.setPadding(listPadding, verticalPadding, listPadding, verticalPadding)
            grid.stretchMode = GridView.STRETCH_COLUMN_WIDTH
            grid.verticalSpacing = (15 * dm.density).toInt()
            iconAdapter = IconsAdapter(this, this, ArrayList(defaultIconList))
            grid.adapter = iconAdapter
            grid.onItemClickListener = ItemClickHandler(this, 1)
        } catch (e: IOException) {
            return
        }

        viewModel.resultHandler.register(lifecycle, activityResultRegistry)
        viewModel.iconPickerResult.observe(
            this,
            EventObserver { finish() }
        )
        MaterialAlertDialogBuilder(this).run {
            setTitle(getString(R.string.title_activity_icons))
            setView(grid)
            setOnDismissListener { finish() }
            show()
        }
    }

    /** The two images of a grid cell: the icon and the lock over it. */
    class ViewHolder {
        lateinit var image: ImageView
        lateinit var imageLock: ImageView
    }

    companion object {
        const val defaultIndex = 0

        /** Result extra: the picked icon's file name. */
        const val EXTRA_ICON = "icon"
    }
}
