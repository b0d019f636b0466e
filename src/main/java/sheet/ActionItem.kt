package sheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One action of the reminder sheet: [key] is the ReminderResult name sent back when it is picked.
 */
data class ActionItem(
    val key: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int
) : Serializable
