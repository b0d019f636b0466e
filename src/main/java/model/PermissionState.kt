package model

import access.Permission
import kotlinx.coroutines.flow.StateFlow

/**
 * A permission on the permission screen with its granted state. [isGranted] follows the status
 * PermissionManager keeps for the id, so a refresh is seen by every holder of this object.
 */
open class PermissionState(val permission: Permission, private val status: StateFlow<Boolean>) {
    val id: String get() = permission.id

    val description: String get() = permission.description

    val isGranted: Boolean get() = status.value

    /** Not granted when loaded: a re-check waits [backOffTimeInMs] (the permission's delay) first. */
    class Denied(permission: Permission, status: StateFlow<Boolean>, val backOffTimeInMs: Long) :
        PermissionState(permission, status)

    companion object {
        fun of(permission: Permission, status: StateFlow<Boolean>): PermissionState =
            if (status.value) PermissionState(permission, status)
            else Denied(permission, status, permission.delay)
    }
}
