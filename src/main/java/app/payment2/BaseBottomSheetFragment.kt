package app.payment2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorlavan.remdoalarm.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import spay.sdk.RedirectActivity

/**
 * A reusable class responsible for displaying a bottom sheet dialog and providing basic functionality.
 */
abstract class BaseBottomSheetFragment<VM : BaseSdkViewModel, B : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Variable for initializing BottomSheetBehaviour in onViewCreated
     */
    @JvmField
    var behavior: BottomSheetBehavior<*>? = null

    /**
     * ViewModel of the screen.
     */
    lateinit var viewModel: VM

    /**
     * ViewModel factory for creating VMs in the Fragment.
     */
    lateinit var viewModelFactory: MapViewModelFactory

    private var _binding: B? = null
    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    val binding: B
        get() = _binding ?: error("Trying to access viewBinding outside of lifecycle")

    /**
     * State the bottom sheet is put in when shown.
     */
    val bottomSheetState = BottomSheetBehavior.STATE_EXPANDED

    /**
     * Notify the ViewModel and the activity that the dialog was cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        // The activity cast requires the host to be a RedirectActivity; any other host throws
        // ClassCastException.
        super.onCancel(dialog)
        viewModel.onEvent(CardEvents.ON_CANCEL)
        (requireActivity() as RedirectActivity).onBottomSheetCancelled()
    }

    /**
     * Notify the ViewModel that the Fragment is destroyed.
     */
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onEvent(CardEvents.ON_DESTROY)
    }

    /**
     * Configure the bottom sheet behavior when the dialog is shown.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        behavior = (dialog as? BottomSheetDialog)?.behavior

        // Behavior settings are applied each time the dialog is shown. Dragging is disabled so the
        // sheet stays in bottomSheetState.
        dialog?.setOnShowListener {
            behavior?.let {
                it.isDraggable = false
                it.state = bottomSheetState
            }
        }
        // Runs after onCreateView, so subclasses can read binding here.
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(CardEvents.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onEvent(CardEvents.ON_PAUSE)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onEvent(CardEvents.ON_START)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(CardEvents.ON_STOP)
    }

    /**
     * Inject dependencies before the Fragment is attached.
     */
    @CallSuper
    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that viewModelFactory is set before onCreate
        // reads it. Subclasses must assign it here.
        injectDependencies()
        super.onAttach(context)
    }

    /**
     * Configure ViewModel.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the dialog, so it applies to
        // that dialog.
        setStyle(STYLE_NO_FRAME, R.style.Base_Theme_PaySdk_BottomSheet)

        // Makes sure requireArguments() below does not throw when the fragment was created without
        // arguments.
        if (arguments == null) {
            arguments = Bundle()
        }
        // The ViewModel is scoped to this fragment and is created before arguments and lifecycle
        // events reach it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
        viewModel.handleArguments(provideInitialArgs(requireArguments()))
        viewModel.onEvent(CardEvents.ON_CREATE)
    }

    /**
     * Return the current dialog.
     */
    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            viewModel.run {
                // Both ViewModel callbacks capture this dialog: onSuccess toggles
                // cancel-on-outside-touch, and onFailure shows the error dialog.
                onSuccess = { setCanceledOnTouchOutside(it) }
                onFailure = ::showErrorDialog
            }
        }
    }

    /**
     * Create a view for the Fragment.
     */
    override fun onCreateView(
        /**
         * Layout inflater to initialize a view.
         */
        inflater: LayoutInflater,
        /**
         * View group for rooting the view.
         */
        container: ViewGroup?,
        /**
         * The Bundle object with saved state data.
         */
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before setupViews reads it. If createBinding keeps its default
        // of null, the binding getter throws.
        _binding = createBinding()
        return binding.root.also { setupViews() }
    }

    /**
     * Class of the ViewModel.
     */
    abstract val viewModelClass: Class<VM>

    /**
     * A method for injecting dependencies from the activity component into the Fragment component.
     */
    protected abstract fun injectDependencies()

    /**
     * Return bindings with a view.
     */
    protected open fun createBinding(): B? = null

    /**
     * Create the initial arguments for the ViewModel from the Fragment arguments.
     */
    open fun provideInitialArgs(
        arguments: Bundle
    ): ScreenArguments? = null

    /**
     * A method for initializing views.
     */
    open fun setupViews() = Unit

    open fun setupListeners() = Unit

    /**
     * Shows an error message over the sheet.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
