package permission.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.permission.PermissionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import model.PermissionState

class PermissionViewModel(private val permissionRepository: PermissionManager) : ViewModel() {

    /** List of permissions currently being shown. */
    private val permissionList = MutableLiveData<List<PermissionState>?>()
    /** Publicly exposed [LiveData] for permission list. */
    val permissionListLiveData by lazy { permissionList }

    /**
     * Current permission being handled sequentially, one by one.
     * Emits `null` once no permission in the [permissionList] is left ungranted.
     */
    private val permissionFlow =
        MutableSharedFlow<PermissionState?>(replay = 1, extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.SUSPEND)
    /** Publicly exposed [LiveData] for [permissionFlow]. */
    val currentPermissionLiveData by lazy { permissionFlow.asLiveData() }

    /** Clears the current permission; to be called when [UI][PermissionsFragment] is destroyed. */
    fun clearSelection() {
        // Emit suspends, so it runs in a coroutine; with two buffer slots and SUSPEND, a full
        // buffer delays rather than drops.
        viewModelScope.launch { permissionFlow.emit(null) }
    }

    /** Re-checks the current permission and moves on to the next one once it is granted. */
    fun requestCurrentPermission() {
        // Nothing is checked while the LiveData has no value or holds null.
        currentPermissionLiveData.value?.let { permission ->
            viewModelScope.launch(Dispatchers.IO) { checkPermission(permission) }
        }
    }

    private suspend fun checkPermission(permission: PermissionState) {
        // A denied permission waits its back-off time before the refresh.
        if (permission is PermissionState.Denied) delay(permission.backOffTimeInMs)

        permissionRepository.refreshPermission(permission.id)

        // isGranted follows the refreshed status; when false, nothing is emitted and the same
        // permission stays current.
        if (permission.isGranted) viewModelScope.launch { emitFirstNotGranted() }
    }

    /** Move on to the first permission that is not granted yet (null when none is left). */
    private suspend fun emitFirstNotGranted() {
        val nextPermission = permissionList.value.orEmpty().firstOrNull { !it.isGranted }
        permissionFlow.emit(nextPermission)
    }

    /**
     * Sets permissions to be handled.
     * They are loaded anew only if they do NOT match the current permissions.
     */
    fun setPermissions(permissions: List<String>) {
        // Same ids in the same order keep the loaded states; a reordered list reloads.
        if (permissionList.value?.map { it.id } == permissions) {
            viewModelScope.launch { emitFirstNotGranted() }
            return
        }

        // Clear existing
        permissionList.value = null

        // States load asynchronously; until then observers see null.
        viewModelScope.launch {
            permissionList.value = permissionRepository.getPermissions(permissions)
            emitFirstNotGranted()
        }
    }
}
