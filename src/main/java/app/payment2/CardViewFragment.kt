/*
 * Fragment that inflates the no-cards layout into its binding, takes its view-model factory from
 * the payment sub-component, renders the state holder's stateFlow while started, and routes
 * card-container clicks to a ClickDispatcher.
 */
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
import com.dorlavan.remdoalarm.R

class CardViewFragment : BaseBindingFragment<SPayStateHolder, FragmentCardBinding>() {
  override fun createBinding(): FragmentCardBinding {
    // Inflated with no parent and not attached here.
    val view = layoutInflater.inflate(R.layout.spay_fragment_no_cards, null, false)
    val layout = view as FrameLayout
    // id always names the child about to be checked, so a failed lookup reports that child; for
    // example, a present title with a missing card reports spay_no_cards_card.
    var id = R.id.spay_no_cards_title
    if (ViewBindings.findChildViewById<View>(view, R.id.spay_no_cards_title) as AppCompatTextView? != null) {
      id = R.id.spay_no_cards_card
      val card = ViewBindings.findChildViewById<View>(view, R.id.spay_no_cards_card) as CardView?
      if (card != null) {
        id = R.id.spay_no_cards_card_text
        if (ViewBindings.findChildViewById<View>(view, R.id.spay_no_cards_card_text) as AppCompatTextView? != null) {
          // The text child is only checked for presence; the binding keeps just the root and the
          // card.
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
    // With no sub-component, the factory is left as it was.
    if (component != null) {
      viewModelFactory = (component as PaymentComponent).cardsFlow.get() as MapViewModelFactory
    }
  }

  override fun setupViews() {
    val viewModel = this.viewModel
    // This fragment serves as both the lifecycle owner and the render target.
    lifecycleScope.launch(block = LifecycleStateLambda(this, viewModel.stateFlow, this))
  }

  override fun setupListeners() {
    val binding = this.binding
    val listener = ClickDispatcher(this, 8)
    binding.cardContainer.setOnClickListener(listener)
  }
}
