/*
 * Re-reads one permission's granted state into its status flow, and returns null when the id has
 * no flow.
 */
package app.permission

class PermissionStatusFetcher(private val manager:PermissionManager, private val permissionId : String)
{
    suspend fun fetch(): Unit? =
        manager.statuses[permissionId]?.emit(
            manager.permissions.firstOrNull { it.id == permissionId }?.isGranted() ?: false
        )
}
