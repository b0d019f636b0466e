package access

/**
 * One runtime permission or special access the app asks for on the permission screen.
 */
interface Permission {
    /** Stable id, also the name the callers pass to PermissionViewModel.setPermissions. */
    val id: String

    /** Text shown to the user while this permission is asked for. */
    val description: String

    /** Time to wait before the state is checked again after the user returns, in ms. */
    val delay: Long get() = 0L

    fun isSupported(): Boolean

    /** Unsupported permissions count as granted. */
    fun isGranted(): Boolean
}
