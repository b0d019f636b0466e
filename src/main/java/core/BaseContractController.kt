package core

/**
 * Paths shared by the notification builders.
 */
object BaseContractController {
    /**
     * Reminder icons are files of the assets folder "icons" (see IconsActivity).
     */
    @JvmStatic
    fun iconAssetPath(file: String): String = "icons/$file"
}
