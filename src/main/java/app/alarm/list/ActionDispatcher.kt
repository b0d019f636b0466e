/*
 * Runs one of five small callbacks, chosen by kind. Each branch casts owner, target and the
 * incoming value to the types it needs, so the constructor arguments must match the kind. Kinds 0
 * to 3 copy a time and refresh its adapter, cancel a posted callback, clear a selection, or move
 * an observer to a new lifecycle owner. Any other kind reacts to a permission state on the
 * permissions screen.
 */
package app.alarm.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment

import app.lifecycle.OwnerObserver
import access.IntentPermission
import app.permission.NotificationPermission
import model.PermissionState
import app.reminder2.TimeOfDay
import app.scheduling.HandlerScheduler
import app.selection.SelectionState

import kotlin.jvm.internal.Ref

import permission.ui.PermissionsFragment

class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val target: Any?
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        if (kind == 0) {
            val time = value as TimeOfDay
            (this.owner as TimeOfDay).millis = time.millis
            (this.target as TimesAdapter).notifyDataSetChanged()
        } else if (kind == 1) {
            (this.owner as HandlerScheduler).handler.removeCallbacks(
                this.target as com.velvovik.internal.content.a_2
            )
        } else if (kind == 2) {
            (this.owner as SelectionState).setSelected(null)
        } else if (kind == 3) {
            // The ObjectRef keeps the last owner across calls, so the observer is removed from the
            // old lifecycle before it is added to the new one and is not left on both.
            val value3 = value as LifecycleOwner
            val key2 = this.owner as Ref.ObjectRef<Any?>
            val previous = key2.element as LifecycleOwner?
            val observer = this.target as OwnerObserver
            if (previous != null) {
                previous.lifecycle?.removeObserver(observer)
            }
            value3.lifecycle.addObserver(observer)
            key2.element = value3
        } else {
            val it = value as PermissionState?
            val owner = this.owner as PermissionsFragment
            val value2 = owner.viewModel.permissionListLiveData.value as List<*>?
            val allGranted: Boolean?
            if (value2 != null) {
                // An empty list counts as not granted and a null list gives null, so only a
                // non-empty, fully granted list leads to navigating up.
                allGranted = value2.isNotEmpty() && value2.all { (it as PermissionState).isGranted }
            } else {
                allGranted = null
            }
            if (allGranted == true) {
                // The flag is written before navigateUp; with a null handle only the navigation
                // happens.
                val handle = this.target as SavedStateHandle?
                if (handle != null) {
                    handle["state_handle_key"] = true
                }
                NavHostFragment.findNavController(owner).navigateUp()
            } else if (it != null) {
                // The settings-intent launch and the notification request are checked
                // independently, so one state can trigger either, both or neither.
                val intent = (it.permission as? IntentPermission)?.intent
                if (intent != null) {
                    owner.settingsLauncher.launch(intent)
                }
                val permission = if (it.permission is NotificationPermission) "android.permission.POST_NOTIFICATIONS" else null
                if (permission != null) {
                    owner.requestLauncher.launch(permission)
                }
            }
        }
    }
}
