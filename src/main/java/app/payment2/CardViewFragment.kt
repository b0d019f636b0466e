package app.payment2

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import app.alarm.list.ClickDispatcher
import kotlinx.coroutines.launch
import spay.sdk.view.SPayButton

class CardViewFragment : BaseBindingFragment<CardViewModel, FragmentCardBinding>() {
  override fun inflateBinding(): P0.a_2 {
    val view = layoutInflater.inflate(2131558822, null, false)
    val layout = view as FrameLayout
    // id always holds the view currently being checked, so the exception names the first missing
    // one.
    var id = 2131363087
    // Both text views are only checked for presence; the binding keeps just the root and the card.
    if (androidx.appcompat.app.a_2.s(2131363087, view) as AppCompatTextView? != null) {
      id = 2131363201
      val card = androidx.appcompat.app.a_2.s(2131363201, view) as CardView?
      if (card != null) {
        id = 2131363202
        if (androidx.appcompat.app.a_2.s(2131363202, view) as AppCompatTextView? != null) {
          return FragmentCardBinding(layout, card)
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun viewModelClass(): Class<*> = CardViewModel::class.java

  override fun inject() {
    val component = SPayButton.paymentSubComponent
    // Without a subcomponent, viewModelFactory is left as it was.
    if (component != null) {
      viewModelFactory = (component as PaymentSubComponentImpl).viewModelFactoryProvider.get() as SPayViewModelFactory
    }
  }

  override fun observeState() {
    val viewModel = requireViewModel() as CardViewModel
    // Launched in lifecycleScope, so collection ends when the fragment is destroyed.
    lifecycleScope.launch(block = LifecycleStateLambda(this, viewModel.uiState, this))
  }

  override fun setupListeners() {
    val binding = requireBinding() as FragmentCardBinding
    val listener = ClickDispatcher(this, 8)
    binding.cardContainer.setOnClickListener(listener)
  }
}
