package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import app.reminder2.Reminder
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.widget.WidgetProvider
import java.io.IOException

/**
 * Editor helpers bound to a context: icons from assets/icons and the store of saved reminders
 * as the home-screen widgets show them.
 */
class BaseContractController private constructor(val context: Context) {

    fun reminderStore(): ReminderStore = ReminderStore(context)

    /** What the widgets list; a saved reminder makes their lists load again. */
    class ReminderStore(private val context: Context) {
        fun save(reminder: Reminder) = WidgetProvider.updateWidgets(context)
    }

    companion object {
        @JvmStatic
        fun forContext(context: Context): BaseContractController =
            BaseContractController(context.applicationContext)

        /** Path of an icon file inside the assets. */
        @JvmStatic
        fun iconAssetPath(fileName: String): String = "icons/$fileName"

        /**
         * Shows the icon [fileName] from assets/icons scaled to [sizePx] square; a name without a
         * file (empty for "no icon") shows the placeholder.
         */
        @JvmStatic
        fun loadIcon(view: ImageView, sizePx: Int, fileName: String) {
            val bitmap = try {
                view.context.assets.open(iconAssetPath(fileName)).use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }
            if (bitmap == null) {
                view.setImageResource(R.drawable.ic_icon_placeholder)
            } else {
                view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, sizePx, sizePx, true))
            }
        }
    }
}
