package app.permission

import android.content.Context

/**
 * Gives PermissionManager the context the permissions are built with (the application context).
 */
class ContextHolder(val context: Context)
