/*
 * Turns permission ids into Permission objects. It reuses those the manager already holds and
 * otherwise creates one by id and registers it with the manager, then stores a fresh status flow
 * for each. Unknown ids are skipped and order is kept. For example, ids Battery, Foo, Battery give
 * the same BatteryPermission twice.
 */
package app.permission

import access.Permission
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionListCollector(
    private val permissionIds: List<String>,
    private val manager: PermissionManager
) {
    suspend fun collect(): List<Permission>
    {
        val permissions = ArrayList<Permission>()
        permissionIds.forEach { id ->
            val found = manager.permissions.firstOrNull { it.id == id }
            if (found != null) {
                permissions.add(found)
                // Acts as a continue, so a cached permission is not created or registered again.
                return@forEach
            }
            val context = manager.environment.context
            val permission =
                when (id) {
                    "AlarmPermission" ->
                        AlarmPermission(context)

                    "AutoStartPermission" ->
                        AutoStartPermission(context)

                    "BatteryPermission" ->
                        BatteryPermission(context)

                    "NotificationPermission" ->
                        NotificationPermission(context)

                    else ->
                        null
                } ?: return@forEach
            permissions.add(permission)
            manager.permissions.add(permission)
        }

        permissions.forEach { permission ->
            manager.statuses[permission.id] = MutableStateFlow(permission.isGranted())
        }
        return permissions
    }
}
