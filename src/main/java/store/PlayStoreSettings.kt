package store

import android.content.Context
import platform.StoreSettings

/**
 * Google Play: store links are built from the package name of [context].
 */
class PlayStoreSettings(val context: Context) : StoreSettings
