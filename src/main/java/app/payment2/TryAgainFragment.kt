/*
 * Fragment offering close or retry. It takes its view-model factory from the payment subcomponent
 * and reads an optional TryAgainAction under TryAgainActionKey as initial args. It inflates
 * TryAgainBinding and wires two debounced buttons. Cancelling the dialog runs removeFromCache, as
 * retrying does.
 */
package app.payment2

import app.actions.TryAgainAction
import android.content.DialogInterface
import android.os.Bundle
import kotlin.jvm.internal.Ref
import spay.sdk.view.SPayButton

internal class TryAgainFragment : BaseBindingFragment<NoInternetViewModel, TryAgainBinding>() {

    override val viewModelClass = NoInternetViewModel::class.java

    override fun injectDependencies() {
        (SPayButton.paymentSubComponent as PaymentComponent?)?.let {
            viewModelFactory = it.sessionFlow.get() as MapViewModelFactory
        }
    }

    override fun provideInitialArgs(bundle: Bundle): NoInternetConnectionArgs {
        val actionExtra: TryAgainAction? = bundle.getParcelable("TryAgainActionKey")
        return NoInternetConnectionArgs(
            listener = actionExtra,
        )
    }

    override fun createBinding(): TryAgainBinding {
        return TryAgainBinding.inflate(layoutInflater)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.removeFromCache?.invoke()
    }

    override fun setupListeners() {

        // Each button gets its own LongRef, so the 400 ms debounce is per button. Tapping primary
        // then secondary quickly lets both clicks through.
        binding.primaryButton.setOnClickListener(DebouncedClickListener(Ref.LongRef(), this, 0))

        binding.secondaryButton.setOnClickListener(DebouncedClickListener(Ref.LongRef(), this, 1))
    }
}
