package permission.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import contract.ResultContract
import databinding.FragmentPermissionsBinding
import viewbinding.FragmentViewBindingDelegate

abstract class PermissionsFragment : Fragment(R.layout.fragment_permissions) {

    companion object {
        /** Key used to pass list of permissions to the fragment. */
        const val EXTRA_PERMISSION_LIST = "extra_permission_list"

        /** Key set in the previous back stack entry's [SavedStateHandle] with the permission result. */
        const val KEY_ON_PERMISSION_RESULT = "state_handle_key"
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentPermissionsBinding::bind)

    abstract val viewModel: PermissionViewModel

    /**
     * Whatever the result, the current permission is re-checked instead of relying on the returned
     * value.
     */
    private val requestLauncher =
        registerForActivityResult(ResultContract(4)) {
            viewModel.requestCurrentPermission()
        }

    private val settingsLauncher =
        registerForActivityResult(ResultContract(3)) {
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
            settingsLauncher.launch(permission.id)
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

        // A null permission is taken as all granted, so the result becomes true before leaving.
        viewModel.currentPermissionLiveData.observe(viewLifecycleOwner) { permission ->
            if (permission == null) {
                savedStateHandle?.set(KEY_ON_PERMISSION_RESULT, true)
                findNavController().navigateUp()
                return@observe
            }

            requestLauncher.launch(permission.id)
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
