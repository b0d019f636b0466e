package app.data

import android.content.Context
import javax.inject.Inject

/**
 * The installed app, as the purchase server knows it: by the package name of [context].
 */
class AppInfo @Inject constructor(val context: Context)
