package access

import android.content.Intent

/**
 * A permission granted in a system settings screen, opened with [intent].
 */
interface IntentPermission {
    val intent: Intent
}
