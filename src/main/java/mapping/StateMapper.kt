package mapping

import model.PermissionState

/**
 * Home permission banner: true while one of the loaded permissions is not granted. Nothing is
 * loaded yet (null) counts as none missing.
 */
class StateMapper(val kind: Int) : (List<PermissionState>?) -> Boolean {
    override fun invoke(states: List<PermissionState>?): Boolean = states?.any { !it.isGranted } ?: false
}
