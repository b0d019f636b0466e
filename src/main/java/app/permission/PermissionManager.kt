package app.permission

import access.Permission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import model.PermissionState

/**
 * Keeps the known permissions and the granted state of each of them.
 */
class PermissionManager(val environment: ContextHolder)
{
    val dispatcher=Dispatchers.IO
    /**
     * Lookups take the first match by id, so ids are expected to be unique.
     */
    val permissions: ArrayList<Permission> = arrayListOf()

    /**
     * Granted state per permission id.
     */
    val statuses: HashMap<String, MutableStateFlow<Boolean>> = HashMap()

    /**
     * The permissions of the ids, in their order, with freshly read states. Unknown ids are skipped.
     */
    suspend fun getPermissions(ids: List<String>): List<PermissionState> = withContext(dispatcher) {
        PermissionListCollector(ids, this@PermissionManager).collect()
            .map { PermissionState.of(it, statuses.getValue(it.id)) }
    }

    /**
     * Reads the granted state of the id again into its status.
     */
    suspend fun refreshPermission(id: String) {
        PermissionStatusFetcher(this, id).fetch()
    }
}
