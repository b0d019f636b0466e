/*
 * Routes one View click to one of many handlers. The constructor stores an arbitrary target object
 * and an integer kind. On each click, onClick casts the target to the type that kind expects and
 * runs that kind's steps. Each caller must pair a kind with a target of the matching type, because
 * every branch casts without a check and a mismatch throws ClassCastException only when the view
 * is clicked. Kinds 0 to 13 and 21 run their steps inline. Kinds 14 to 28, and any other value,
 * hand the target and the clicked view to a static method on the target's class.
 */
package app.alarm.list

import actions.MenuCallback
import ads.AdHolder
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.lifecycle.lifecycleScope
import android.widget.AutoCompleteTextView
import android.widget.PopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import app.alarm.complete.ActiveAlarmsFragment
import app.alarm.complete.CompleteReminderCoroutine
import app.payment2.CardViewFragment
import app.payment2.ConfigViewModel
import app.payment2.SPayStateHolder
import app.payment2.TerminalScreenFragment
import app.listeners.ListenerBridge
import app.picker.TimePickerDialogs
import app.reminder.callbacks.SwitchFunction
import app.ui2.ItemAction
import app.ui2.ItemClickListener
import choices.SelectableItem
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.my.target.j4_2
import com.my.target.o8
import com.my.target.w0_2
import com.my.target.x6_2
import com.dorlavan.remdoalarm.edit.layout.RepeatLayout
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import controllers.BaseContractController
import holders.PopupMenuHolder
import items.ItemSource
import listeners.DateChangeListener
import menus.PopupMenuTarget
import popups.ListPopupFragment
import ru.evtatia.sdk.auth.api.account.select.adapter.SelectAccountAdapter
import ru.evtatia.sdk.auth.api.login.LoginInformationDialog
import ru.evtatia.sdk.auth.api.migration.hardMigration.HardMigrationFragment
import ru.evtatia.sdk.auth.api.migration.softMigration.SoftMigrationFragment
import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelpFragment
import ru.evtatia.sdk.auth.email.enter.EmailEnterFragment
import ru.evtatia.sdk.auth.identification.info.IdentificationInfoFragment
import ru.evtatia.sdk.auth.nickname.NicknameFragment
import screens.ScreenFragment
import screens.ScreenState
import spay.sdk.RedirectActivity
import java.util.Calendar
import java.util.TimeZone

/**
 * Holds a single target and kind for the listener's whole life. Neither is checked when the
 * listener is built, so a wrong pairing shows up only in onClick.
 */
class ClickDispatcher(val target: Any, val kind: Int) :
    View.OnClickListener {

    // This overload ignores the passed kind and always dispatches as kind 7
    constructor(adapter: MultiTypeAdapter, kind: Int) : this(adapter as Any, 7)

    /**
     * The when on kind picks exactly one branch per click. The cast at the start of each branch is
     * the only type check the target ever gets.
     */
    override fun onClick(v: View?) {

        when (kind) {
            // Opens a time picker seeded from the last of the adapter's displayed times. The
            // chosen time comes back through SwitchFunction mode 1, wrapped in ListenerBridge mode
            // 1. The list must be non-empty: with zero entries the index is -1 and the lookup
            // throws.
            0 -> (target as AddTimeViewHolder).let { fr ->
                val adapter = fr.adapter
                val times = adapter.displayTimes
                val lastTime = times[times.size - 1]
                val callback = SwitchFunction(adapter, 1)
                val context = adapter.contextLazy.value as Context
                val calendar = lastTime.toCalendar()
                TimePickerDialogs.show(
                    ListenerBridge(callback, 1),
                    context,
                    adapter.fragmentManager,
                    calendar,
                )
            }

            // bindingAdapterPosition is NO_POSITION while the holder is unbound or its removal is
            // still pending. Because of that check, a second quick tap during the remove animation
            // does nothing instead of removing another row.
            1 -> (target as TimeViewHolder).let { holder ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    holder.adapter.times.removeAt(position)
                    holder.adapter.notifyItemRemoved(position)
                    // Rebinds from the removed position onward so later rows pick up their shifted
                    // positions. For example, removing row 2 of 5 leaves itemCount at 4, so this
                    // call marks 4 items changed starting at position 2.
                    holder.adapter.notifyItemRangeChanged(position, holder.adapter.itemCount)
                }
            }

            2 -> (target as ActiveAlarmsFragment).let {
                // The coroutine is tied to the fragment's lifecycle scope, so destroying the
                // fragment cancels it. v is forced non-null inside the coroutine block, so a null
                // view fails there rather than in onClick.
                val scope = it.lifecycleScope
                // Launches the completion coroutine on the IO dispatcher
                scope.launch(Dispatchers.IO) { CompleteReminderCoroutine(v!!, it) }
            }

            // Re-applies the menu setup only when an anchor is set. It then moves the list back to
            // its first row after the header before showing. listView is null until the popup has
            // been shown once, so the first click skips that reset.
            3 -> (target as ListPopupFragment).let {
                val anchor = it.anchor
                if (anchor != null) {
                    BaseContractController.setupMenu(it, anchor)
                }
                val popup = it.popup
                popup.listView?.setSelectionAfterHeaderView()
                popup.show()
            }

            // The end-date view's tag must hold a Calendar, or the cast throws. Its day seeds a
            // date picker, and a positive click reaches SwitchFunction mode 3 through
            // DateChangeListener mode 1.
            4 -> (target as RepeatLayout).let {
                val tag = it.repeatBinding.endDate.tag
                val calendar = tag as Calendar
                val materialDateBuilder = MaterialDatePicker.Builder.datePicker()
                // The picker's days are UTC midnights.
                val utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // clear() wipes every field, so only year, month and day are set afterwards. For
                // example, day 15 at 23:30 local time becomes day 15 at 00:00 UTC, which the
                // picker shows as day 15 in any device time zone.
                utcDate.clear()
                utcDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                materialDateBuilder.setSelection(utcDate.timeInMillis)
                val picker = materialDateBuilder.build()
                val context = it.context
                // The view's context must itself be an AppCompatActivity; any other context fails
                // this cast.
                picker.show((context as AppCompatActivity).supportFragmentManager, "time")
                val callback = SwitchFunction(it, 3)
                picker.addOnPositiveButtonClickListener(DateChangeListener(callback, 1))
            }

            // Builds a fresh menu on every click. The holder stores the menu as first, the clicked
            // view as second and the popup helper as third, and MenuCallback mode 12 receives that
            // holder.
            5 -> (target as PopupMenuTarget).let { itt ->
                val context = v!!.context
                val popupMenuHolder = PopupMenuHolder()
                popupMenuHolder.second = v
                val popupMenu = MenuBuilder(context)
                popupMenuHolder.first = popupMenu
                popupMenu.setCallback(MenuCallback(popupMenuHolder, 12))
                val popupMenuHelper = MenuPopupHelper(
                    context,
                    popupMenu,
                    v,
                    false,
                    2130969619,
                )
                popupMenuHolder.third = popupMenuHelper
                // Combines two gravity flags so the popup is laid out against the bottom and left
                // of the anchor view.
                popupMenuHelper.gravity = Gravity.BOTTOM or Gravity.LEFT
                // PopupMenu's dismiss forwarder: the holder carries no dismiss listener to call.
                popupMenuHelper.setOnDismissListener(PopupWindow.OnDismissListener {})
                // The target's holder carries the item source, the items and the action handler
                (itt.menuData as PopupMenuHolder?)?.let { data ->
                    val source = data.second as ItemSource
                    // When menuData is null the menu is shown with no items. Each item is added
                    // with group 0, id 0 and order 0, so entries keep insertion order. They are
                    // told apart only by the index given to their listener.
                    val info = source.info
                    val menu = popupMenuHolder.first as MenuBuilder
                    for (value in data.third as List<SelectableItem>) {
                        // size is read before add, so it equals the new item's zero-based index.
                        // The first item gets 0 and the third gets 2.
                        val size = menu.size()
                        val label = value.label
                        val labelStyle = source.labelStyle
                        val item = menu.add(
                            0,
                            0,
                            0,
                            label.resolve(labelStyle) as CharSequence
                        )
                        // Every item shares the same action from the holder; only the item value
                        // and index differ between listeners.
                        val action = data.first as ItemAction
                        item.setOnMenuItemClickListener(ItemClickListener(
                            info,
                            value,
                            labelStyle,
                            action,
                            size
                        ))
                    }
                }

                // The helper was created a few lines above in this click, so isShowing is false
                // here and show() runs each time.
                if (!(popupMenuHolder.third as MenuPopupHelper).isShowing) {
                    // Without an anchor, show() throws
                    // IllegalStateException("MenuPopupHelper cannot be used without an anchor").
                    (popupMenuHolder.third as MenuPopupHelper).show()
                }
            }

            // Closes in this order: the activity's b() runs first. The view model's timer is then
            // cancelled so it cannot fire after closing. The optional onClose callback runs only
            // if set, and close() comes last.
            6 -> (target as TerminalScreenFragment).let { fr ->
                (fr.requireActivity() as RedirectActivity).b()
                val model = fr.viewModel
                model.timer.cancel()
                model.onClose?.invoke()
                fr.viewModel.close()
            }

            // The cast still runs, so a target that is not a MultiTypeAdapter throws even though
            // nothing else happens.
            7 -> {
                // Clicks on this target have no effect
                target as MultiTypeAdapter
            }

            // Runs two of kind 6's steps in reverse order: close() first, then the activity's b(),
            // with no timer cancel or onClose.
            8 -> (target as CardViewFragment).let { fc ->
                fc.viewModel.close()
                (fc.requireActivity() as RedirectActivity).b()
            }

            // If no ad is loaded the click does nothing. Otherwise the ad-choices click is handled
            // with the clicked view's context.
            9 -> (target as AdHolder).let {
                val context = v!!.context
                it.ad?.handleAdChoicesClick(
                    context
                )
            }

            10 -> (target as MaterialDatePicker<*>).let {
                // MaterialDatePicker's header-toggle click: the confirm button follows the
                // selection, the toggle flips, the input mode flips between 1 and 0 and the
                // picker is redrawn. The picker offers no public call for these steps; a click
                // on its own toggle runs them.
                it.requireDialog().findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
            }

            // Clears the editable in place rather than replacing the text, then refreshes the end
            // icon's drawable state. If there is no edit text, the click does nothing.
            11 -> (target as TextInputLayout).let { f ->
                if (f.editText != null) {
                    if (f.editText!!.text != null) {
                        f.editText!!.text!!.clear()
                    }
                    f.refreshEndIconDrawableState()
                }
            }

            12 -> (target as AutoCompleteTextView).let { holder ->
                // The dropdown end icon shows or hides the dropdown.
                if (holder.isPopupShowing) holder.dismissDropDown() else { holder.requestFocus(); holder.showDropDown() }
            }

            13 -> (target as TextInputLayout).let { f ->
                if (f.editText != null) {
                    // Changing the transformation method resets the cursor, so the selection end
                    // is saved first and put back afterwards. A value of -1 means no selection and
                    // is not restored.
                    val selectionEnd = f.editText!!.selectionEnd
                    // Toggles masking: null shows plain text, and the shared
                    // PasswordTransformationMethod instance masks it again.
                    if (f.editText != null && f.editText!!.transformationMethod is PasswordTransformationMethod) {
                        f.editText!!.transformationMethod = null
                    } else {
                        f.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    if (selectionEnd >= 0) {
                        f.editText!!.setSelection(selectionEnd)
                    }

                    f.refreshEndIconDrawableState()
                }
            }

            // Kinds 14 to 20 only pass the target and the clicked view, which may be null, to a
            // static method on the target's class.
            14 -> (target as com.my.target.d_2).let { holder ->
                com.my.target.d_2.a(holder, v)
            }

            15 -> (target as j4_2).let { holder ->
                j4_2.a(holder, v)
            }

            16 -> (target as o8).let { holder ->
                o8.a(holder, v)
            }

            17 -> (target as com.my.target.v_2).let { holder ->
                com.my.target.v_2.a(holder, v)
            }

            18 -> (target as w0_2).let { holder ->
                w0_2.a(holder, v)
            }

            19 -> (target as x6_2).let { holder ->
                x6_2.a(holder, v)
            }

            20 -> (target as IntegrationInspectorActivity).let { activity ->
                IntegrationInspectorActivity.d(activity, v)
            }

            21 -> (target as ScreenFragment).let { fragment ->
                val vm = fragment.stateHolder
                // copy keeps every other field of the state and only enables the retry button. The
                // state must be a ScreenState or the cast throws.
                vm.update((vm.state as ScreenState).copy(isRetryButtonEnabled = true))
            }

            // Kinds 22 to 28 forward the target and the clicked view in the same way as kinds 14
            // to 20.
            22 -> (target as SelectAccountAdapter).let { adapter ->
                SelectAccountAdapter.e(adapter, v)
            }

            23 -> (target as LoginInformationDialog).let { dialog ->
                LoginInformationDialog.m(dialog, v)
            }

            24 -> (target as HardMigrationFragment).let { fragment ->
                HardMigrationFragment.j(fragment, v)
            }

            25 -> (target as SoftMigrationFragment).let { fragment ->
                SoftMigrationFragment.j(fragment, v)
            }

            26 -> (target as ConfirmationHelpFragment).let { fragment ->
                ConfirmationHelpFragment.j(fragment, v)
            }

            27 -> (target as EmailEnterFragment).let { fragment ->
                EmailEnterFragment.j(fragment, v)
            }

            // Any kind not matched above, such as 29 or -1, falls through to the final branch.
            // That branch expects a NicknameFragment target, so any other target throws.
            28 -> (target as IdentificationInfoFragment).let { fragment ->
                IdentificationInfoFragment.j(fragment, v)
            }

            else -> (target as NicknameFragment).let { fragment ->
                NicknameFragment.j(fragment, v)
            }
        }
    }
}
