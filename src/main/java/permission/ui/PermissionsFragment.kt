package permission.ui

import access.IntentPermission
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.alarm.list.ActionDispatcher
import com.dorlavan.remdoalarm.R
import com.dorlavan.shared_lib.ui.viewBindingByLazy
import databinding.FragmentPermissionsBinding
import preferences.ActivityResultContract

abstract class PermissionsFragment : Fragment(R.layout.fragment_permissions) {

    companion object {
        /** Key used to pass list of permissions to the fragment. */
        const val EXTRA_PERMISSION_LIST = "extra_permission_list"

        /** Key set in the previous back stack entry's [SavedStateHandle] with the permission result. */
        const val KEY_ON_PERMISSION_RESULT = "state_handle_key"
    }

    private val binding by viewBindingByLazy { FragmentPermissionsBinding.bind(requireView()) }

    abstract val viewModel: PermissionViewModel

    /**
     * Whatever the result, the current permission is re-checked instead of relying on the returned
     * value.
     */
    val requestLauncher =
        registerForActivityResult(ActivityResultContract(3)) {
            viewModel.requestCurrentPermission()
        }

    val settingsLauncher =
        registerForActivityResult(ActivityResultContract(4)) {
            viewModel.requestCurrentPermission()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Getting the view model may throw
        if (runCatching { viewModel }.isFailure) {
            // Leave this screen, as there is no view model for it
            findNavController().popBackStack()
            return
        }

        // Reports false up front, so the previous screen sees a failure unless every permission is
        // later granted.
        val savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
        savedStateHandle?.set(KEY_ON_PERMISSION_RESULT, false)

        binding.appSettingsBtn.setOnClickListener {
            // Does nothing while no permission is current.
            val permission = viewModel.currentPermissionLiveData.value ?: return@setOnClickListener
            // The launcher takes the settings screen of a permission granted there.
            settingsLauncher.launch((permission.permission as? IntentPermission)?.intent ?: return@setOnClickListener)
        }

        // Without the argument, the view model keeps whatever list it already holds.
        arguments?.getStringArray(EXTRA_PERMISSION_LIST)?.let { list ->
            viewModel.setPermissions(list.toList())
        }

        // A null list is ignored; an empty list leaves without setting the result to true.
        viewModel.permissionListLiveData.observe(viewLifecycleOwner) { list ->
            if (list?.isEmpty() == true) {
                findNavController().navigateUp()
            }
        }

        // The current permission is handled by ActionDispatcher kind 4: leave with true once every
        // listed permission is granted, else open its settings screen or request it.
        viewModel.currentPermissionLiveData.observe(viewLifecycleOwner) { permission ->
            ActionDispatcher(4, this, savedStateHandle).invoke(permission)
        }
    }

    /**
     * Resets the current permission, skipped when the view model cannot be obtained.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Getting the view model may throw
        runCatching { viewModel }
            .onSuccess {
                viewModel.clearSelection()
            }
    }
}
