package app.permission

import access.Permission
import coroutines.Dispatchers
import flow.MutableState

/**
 * Keeps the known permissions and the granted state of each of them.
 */
class PermissionManager(val environment: ContextHolder)
{
    val dispatcher=Dispatchers.IoDispatcher
    /**
     * Lookups take the first match by id, so ids are expected to be unique.
     */
    val permissions: ArrayList<Permission> = arrayListOf()

    /**
     * Granted state per permission id.
     */
    val statuses: HashMap<String, MutableState<Boolean>> = HashMap()
}
