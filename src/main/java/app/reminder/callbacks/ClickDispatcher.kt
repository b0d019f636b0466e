/*
 * Handles a single view click by picking one of eighteen branches by id and applying it to the two
 * captured objects. Each branch casts those objects to the types it expects, so an id must be
 * created together with objects of exactly those types or the click throws ClassCastException. Ids
 * 0 to 3 run app logic: the add action on the main screen, the action sheet for a reminder row,
 * the time picker for a time row, and a bank card tap. The remaining ids forward the click to
 * handlers on the captured object. No state is kept between clicks beyond the two captured values.
 */
package app.reminder.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.payment.ItemAdapter
import app.alarm.list.MultiTypeAdapter
import app.alarm.list.ReminderViewHolder
import app.alarm.list.ActionDispatcher
import app.alarm.list.TimeViewHolder
import app.alarm.list.TimesAdapter
import injection.Injection
import app.payment2.BankCard
import app.cards.BankCardAdapter
import app.category.Category
import app.common.ListCallback
import app.home.actions.RecordListFragment
import app.listeners.ListenerBridge
import app.picker.TimePickerDialogs
import app.reminder2.Reminder
import app.reminder2.TimeOfDay
import app.sheet.SheetDialogFragment
import com.my.target.j4_2
import com.my.target.y3
import com.dorlavan.remdoalarm.MainActivity
import com.dorlavan.remdoalarm.category.CategoryFragment
import com.dorlavan.remdoalarm.edit.RemEditActivity
import com.dorlavan.remdoalarm.fragments.HomeFragment
import io.appmetrica.analytics.AppMetrica
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.passport.adapter.SocialAccountListViewHolder
import ru.evtatia.sdk.auth.passport.adapter.item.SocialAccountListItem
import ru.evtatia.sdk.auth.phone.countries.adapter.PhoneCountriesAdapter
import ru.evtatia.sdk.auth.support.EmailTechnicalSupportDialog
import ru.evtatia.sdk.gui.widgetV2.dialog.YmBottomSheetDialog
import ru.evtatia.sdk.kassa.payments.contract.y_2
import ru.evtatia.sdk.kassa.payments.model.s_2
import ru.evtatia.sdk.kassa.payments.model.u_2
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView
import ru.evtatia.sdk.kassa.payments.unbind.z_2
import ru.evtatia.sdk.march.C_2

/**
 * Click listener that runs one of several handlers, chosen by [id],
 * on the two captured objects [first] and [second].
 */
class ClickDispatcher(val id: Int, val first: Any?, val second: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        // Copies both properties into locals so every branch casts and reads the same two
        // references.
        val second = second
        val first = first
        when (id) {
            0 -> {
                // The last fragment in the host's child manager is taken as the one on screen;
                // with no child fragments this is null, which matches neither check below and
                // leads to a reminder with no category set.
                val fragments = (first as NavHostFragment).childFragmentManager.fragments
                val fragment = fragments.lastOrNull()
                if (fragment is CategoryFragment) {
                    val adapter = fragment.adapter
                    // insertData receives the current visible item count, which is the index just
                    // past the last visible item; with 4 visible items it gets 4.
                    adapter.insertData(adapter.visibleItems.size)
                } else {
                    // A fresh Reminder is built on each click, and only a HomeFragment gives it a
                    // category.
                    val reminder = Reminder()
                    if (fragment is HomeFragment) {
                        // new reminders start in the category of the currently shown tab
                        reminder.categoryId = fragment.tabs[fragment.binding.viewPager.currentItem].id
                    }
                    // In this branch second must be the MainActivity, which serves as the context
                    // for both the intent and the analytics lookup.
                    val context: Context = second as MainActivity
                    val intent = Intent(context, RemEditActivity::class.java)
                    intent.putExtra("reminder", reminder)
                    context.startActivity(intent)
                    val analytics = Injection.analytics(context)
                    val params = mapOf("Добавление" to "Из главного экрана")
                    // The analytics event is sent after the editor is started, with a fixed event
                    // name and one fixed parameter.
                    AppMetrica.reportEvent("Напоминание", params)
                }
            }
            1 -> {
                val adapter = first as MultiTypeAdapter
                // With no items object on the adapter the click does nothing.
                if (adapter.items != null) {
                    val holder = second as ReminderViewHolder
                    // -1 is RecyclerView.NO_POSITION, which a holder reports while it is not bound
                    // to a row, for example during a removal animation, so such clicks are
                    // dropped.
                    if (holder.bindingAdapterPosition != -1) {
                        val listener = adapter.items as ListCallback
                        val bindingAdapterPosition = holder.bindingAdapterPosition
                        val fragment = listener.target as RecordListFragment
                        // The adapter position is used directly as an index into the fragment's
                        // records, so the two lists must stay in the same order. The record
                        // becomes currentRecord even when it is null.
                        val reminder = fragment.records[bindingAdapterPosition] as Reminder?
                        fragment.currentRecord = reminder
                        if (reminder != null) {
                            val name = reminder.name
                            // The sheet title puts the description on a second line when there is
                            // one: name "Call" with description "Mom" gives "Call\nMom", and an
                            // empty description gives just "Call".
                            val title = if (reminder.description.length > 0) "$name\n${reminder.description}" else name
                            val parentFragmentManager = fragment.parentFragmentManager
                            val callbacks = fragment.getRecords()
                            val preferenceKey = fragment.getPreferenceKey()
                            // The request key comes from the fragment's preference key, so results
                            // of this sheet are delivered under that key. The selectable flag is
                            // always true here.
                            val bundle = bundleOf(
                                "SheetDialogFragment_request_key" to preferenceKey,
                                "SheetDialogFragment_extra_title" to title,
                                "SheetDialogFragment_selectable_key" to true
                            )
                            val dialog = SheetDialogFragment()
                            // The dialog's arguments start with the list's sheet actions and the other keys
                            // are merged in below. putAll overwrites equal keys, and none of these
                            // overlap.
                            dialog.arguments = bundleOf("SheetDialogFragment_extra_key" to callbacks)
                            if (!bundle.containsKey("SheetDialogFragment_request_key")) {
                                bundle.putString("SheetDialogFragment_request_key", "SheetDialogFragment_key")
                            }
                            // The arguments bundle was assigned just above; the null check only
                            // guards the nullable getter.
                            val arguments = dialog.arguments
                            if (arguments != null) {
                                arguments.putAll(bundle)
                            }
                            // Every row uses the same fixed tag for the sheet.
                            dialog.show(parentFragmentManager, "SheetDialogFragment_tag")
                        }
                    }
                }
            }
            2 -> {
                val holder = first as TimeViewHolder
                // Same NO_POSITION guard as in branch 1: an unbound holder ignores the click.
                if (holder.bindingAdapterPosition != -1) {
                    val adapter = second as TimesAdapter
                    // The position indexes displayTimes, not times, so the clicked entry is the
                    // one currently shown.
                    val timeOfDay = adapter.displayTimes[holder.bindingAdapterPosition]
                    // The picked time goes to an ActionDispatcher built with id 0, the clicked
                    // time and the adapter, passed to the picker through a ListenerBridge with id
                    // 1.
                    val listener = ActionDispatcher(0, timeOfDay, adapter)
                    // The lazy context is resolved here, at click time, not when the adapter is
                    // created.
                    val context = adapter.contextLazy.value as Context
                    // The picker opens preset to the clicked time.
                    val calendar = timeOfDay.toCalendar()
                    TimePickerDialogs.show(ListenerBridge(listener, 1), context, adapter.fragmentManager, calendar)
                }
            }
            3 -> {
                val adapter = first as BankCardAdapter
                val item = second as BankCard
                // The clicked card is handed unchanged to the adapter's click callback.
                adapter.onItemClick.invoke(item)
            }
            // Ids 4 to 8 forward to a static handler of the first object's class, passing both
            // captured objects and the clicked view.
            4 -> com.my.target.g_2.a(first as com.my.target.g_2, second as R6.c_2, view)
            5 -> j4_2.b(first as j4_2, second as y3, view)
            6 -> SocialAccountListViewHolder.a(first as SocialAccountListViewHolder, second as SocialAccountListItem, view)
            7 -> PhoneCountriesAdapter.c(first as PhoneCountriesAdapter, second as CountryCallingCode, view)
            8 -> EmailTechnicalSupportDialog.m(first as EmailTechnicalSupportDialog, second as View, view)
            9 -> {
                val dialog = first as YmBottomSheetDialog
                val item = second as YmBottomSheetDialog.ContentItem.MenuLargeItem
                // The item click is delivered first and the sheet is dismissed afterwards, so each
                // tap on a menu item closes the sheet; branch 10 repeats this for the smaller menu
                // item type.
                dialog.b.itemClick(item.b)
                dialog.dismiss()
            }
            10 -> {
                val dialog = first as YmBottomSheetDialog
                val item = second as YmBottomSheetDialog.ContentItem.MenuItem
                dialog.b.itemClick(item.b)
                dialog.dismiss()
            }
            11 -> {
                val contract = first as y_2
                val instrumentBankCard = second as ru.evtatia.sdk.kassa.payments.model.y_2
                // Ids 11 to 13 each wrap the second object in a different value and pass it to the
                // same call on the captured contract; id 13 first wraps the string before wrapping
                // it again.
                contract.n().f(ru.evtatia.sdk.kassa.payments.contract.j(instrumentBankCard, null))
            }
            12 -> {
                val contract = first as y_2
                val cardInfo = second as u_2
                contract.n().f(ru.evtatia.sdk.kassa.payments.contract.i_2(cardInfo))
            }
            13 -> {
                val contract = first as y_2
                val cvc = second as String
                contract.n().f(ru.evtatia.sdk.kassa.payments.contract.i_2(s_2(cvc)))
            }
            14 -> {
                val presenter = first as ru.evtatia.sdk.kassa.payments.payment.sbp.l_2
                val item = second as ru.evtatia.sdk.kassa.payments.payment.sbp.g_2
                (presenter.n as ru.evtatia.sdk.kassa.payments.payment.sbp.e_2).invoke(item.c_4)
            }
            // Ids 15 and 16 forward to BankCardView handlers together with the clicked view.
            15 -> BankCardView.o(first as BankCardView, second as () -> Unit, view)
            16 -> BankCardView.l(first as BankCardView, second as Intent, view)
            else -> {
                // Any id not matched above, including negative ones and ids past 16, ends up here
                // and needs first and second of these two types.
                val unbind = first as z_2
                val cardId = second as String
                (unbind.f.value as C_2).f(ru.evtatia.sdk.kassa.payments.unbind.l_2(cardId))
            }
        }
    }
}
