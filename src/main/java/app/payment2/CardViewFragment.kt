package app.payment2

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.alarm.list.ClickDispatcher
import kotlinx.coroutines.launch
import spay.sdk.view.SPayButton

class CardViewFragment : BaseBindingFragment<SPayStateHolder, FragmentCardBinding>() {
  override fun createBinding(): FragmentCardBinding {
    val view = layoutInflater.inflate(2131558822, null, false)
    val layout = view as FrameLayout
    // id always holds the view currently being checked, so the exception names the first missing
    // one.
    var id = 2131363087
    // Both text views are only checked for presence; the binding keeps just the root and the card.
    if (ViewBindings.findChildViewById<View>(view, 2131363087) as AppCompatTextView? != null) {
      id = 2131363201
      val card = ViewBindings.findChildViewById<View>(view, 2131363201) as CardView?
      if (card != null) {
        id = 2131363202
        if (ViewBindings.findChildViewById<View>(view, 2131363202) as AppCompatTextView? != null) {
          return FragmentCardBinding(layout, card)
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override val viewModelClass = SPayStateHolder::class.java

  override fun injectDependencies() {
    val component = SPayButton.paymentSubComponent
    // Without a subcomponent, viewModelFactory is left as it was.
    if (component != null) {
      viewModelFactory = (component as PaymentComponent).cardsFlow.get() as MapViewModelFactory
    }
  }

  override fun setupViews() {
    val viewModel = this.viewModel
    // Launched in lifecycleScope, so collection ends when the fragment is destroyed.
    lifecycleScope.launch(block = LifecycleStateLambda(this, viewModel.stateFlow, this))
  }

  override fun setupListeners() {
    val binding = this.binding
    val listener = ClickDispatcher(this, 8)
    binding.cardContainer.setOnClickListener(listener)
  }
}
