/*
 * Writes one kind of screen state into the shared payment-screen binding for each emitted value,
 * with the kind fixed at construction. Each branch casts the value to its state type, so a value
 * of another type throws. Text goes through TextResolver with the stored context, and remote logos
 * go through LogoLoader with the target view's image, shimmer and placeholder.
 */
package app.payment2

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.imageview.ShapeableImageView
import formatting.AmountFormatter
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.view.logo.LogoLoader
import text.TextResolver
import com.dorlavan.remdoalarm.R

/**
 * Отображает состояния экрана оплаты, вид задаётся [kind]:
 * 0 — карта, 1 — пользователь, 2 — магазин, 3 — bnpl, 4 и остальные — тексты.
 */
class ViewStateCollector(
  private val binding: PaymentScreenBinding,
  private val context: Context,
  private val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val state = value as SelectedCardState
        binding.cardNameText.text = TextResolver.resolve(state.name, context)
        binding.cardNumberText.text = TextResolver.resolve(state.cardNumber, context)
        val cardLogo = binding.cardLogo
        LogoLoader.load(cardLogo, state.logoUrl, cardLogo.logoImage, cardLogo.shimmer, cardLogo.placeholder)
      }

      1 -> {
        val state = value as UserInfoState
        val header = binding.userHeader
        (header.nameText as AppCompatTextView).text = TextResolver.resolve(state.name, context)
        val icon = header.iconImage
        val resources = icon.resources
        // The drawable is loaded from the icon's own resources with no theme.
        icon.setImageDrawable(ResourcesCompat.getDrawable(resources, state.iconRes, null))
      }

      2 -> {
        val state = value as MerchantInfoState
        val merchantLogo = binding.merchantLogo
        LogoLoader.load(
          merchantLogo,
          state.logoUrl,
          merchantLogo.logoImage,
          merchantLogo.shimmer,
          merchantLogo.placeholder,
        )
        binding.merchantNameText.text = TextResolver.resolve(state.name, context)
      }

      // Button data, when present, is bound before the three-way isActive check decides the rest.
      3 -> {
        val state = value as BnplState
        val button = state.button
        val bnplButton = binding.bnplButton
        if (button != null) {
          bnplButton.bind(button)
        }
        val isActive = state.isActive
        val bnpl = state.button
        // Active: with button data, the active logo is loaded and a subtitle is built from the
        // label and the formatted amount, which default to empty and 0. The hint view is shown
        // only when hint text exists.
        if (isActive == true) {
          if (bnpl != null) {
            val label = state.label ?: ""
            val amount = state.amount ?: 0L
            val logoView = bnplButton.logoView
            LogoLoader.load(
              logoView,
              bnpl.activeButtonLogo,
              logoView.logoImage,
              logoView.shimmer,
              logoView.activePlaceholder,
            )
            val subtitle = bnplButton.resources.getString(R.string.spay_bnpl_subtitle, label, AmountFormatter.format(amount))
            bnplButton.setBnplNewSubTitle(subtitle)
          }
          val hintView = binding.bnplInfoText
          val hint = state.hintText
          hintView.visibility = if (hint == null) View.GONE else View.VISIBLE
          if (hint != null) {
            hintView.text = TextResolver.resolve(hint, context)
          }
        } else if (isActive == false) {
          if (bnpl != null) {
            bnplButton.setBnplTitle(bnpl.header)
            bnplButton.setBnplNewSubTitle(bnpl.content)
            val logoView = bnplButton.logoView
            LogoLoader.load(
              logoView,
              bnpl.inactiveButtonLogo,
              logoView.logoImage,
              logoView.shimmer,
              logoView.inactivePlaceholder,
            )
          }
        } else if (!state.isPending) {
          // Reached only when isActive is null and the state is not pending; a pending state with
          // a null isActive leaves the button untouched.
          bnplButton.reset()
        }
      }

      // Kind 4 fills the primary text; every other unmatched kind, negatives included, fills the
      // secondary text.
      4 -> {
        binding.primaryInfoText.text = TextResolver.resolve(value as TextItem, context)
      }

      else -> {
        binding.secondaryInfoText.text = TextResolver.resolve(value as TextItem, context)
      }
    }
  }
}
