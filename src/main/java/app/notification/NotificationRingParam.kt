/*
 * Carries the reminder to ring, its sound (which may be null) and whether to request the
 * full-screen alarm screen.
 */
package app.notification

import android.net.Uri
import app.reminder2.Reminder

internal data class NotificationRingParam(
    val reminder: Reminder,
    val sound: Uri?,
    val isFullScreenIntent: Boolean
)
