/*
 * Base list screen that loads reminders from a subclass-named table into one shared ReminderList
 * and shows them in a RecyclerView through a MultiTypeAdapter. reloadRecords re-queries with the
 * current search query and redraws the list. It runs on each onStart and whenever the force-reload
 * preference fires, and that listener is registered only between onStart and onStop. The menu
 * connects a search view and a delete-all action that asks for confirmation first. Row removals go
 * through removeRecordAt so that records and mAdapter stay in step.
 */
package app.home.actions

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.alarm.list.MultiTypeAdapter
import app.alarm.scheduler.ReminderAlarmScheduler
import app.common.ListCallback
import app.common.Reminder2App
import app.payment.ClickHandler
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import app.reminder2.ReminderList
import app.search.RecordSearchListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlavan.remdoalarm.alarm.receiver.CompleteReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sheet.ActionItem
import com.dorlavan.remdoalarm.R

abstract class RecordListFragment : Fragment(R.layout.fr_record_list),
    SharedPreferences.OnSharedPreferenceChangeListener,
    MenuProvider {
    /**
     * Both are set in onViewCreated. reloadRecords and removeRecordAt use mAdapter, so calling
     * them before the view exists throws.
     */
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: MultiTypeAdapter

    var currentRecord: Reminder? = null
    /**
     * A val that is refilled in place and wrapped by the default adapter, so the adapter always
     * sees the same instance.
     */
    val records = ReminderList()
    /**
     * Passed to loadWhere as the filter text. It starts empty and is set by DelayedReloadLambda
     * before a reload.
     */
    var query = ""

    abstract fun getTableName(): String
    abstract fun getPreferenceKey(): String
    /** The actions of this list's reminder sheet. */
    abstract fun getRecords(): ArrayList<ActionItem>

    open fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter(records)
    }

    open fun getSortOrder(): String? = null

    /**
     * Returns without doing anything once the fragment is detached, since requireContext would
     * throw, for example when the delayed search reload arrives late.
     */
    open fun reloadRecords() {
        val table = getTableName()
        if (!isAdded) return
        val logger = Reminder2App.get(requireContext()).logger
        logger.setCustomKey("loadRecords_init5", javaClass.simpleName.plus(" reload"))
        val context = requireContext()
        val sortOrder = getSortOrder()
        // Fills records in place from the table, filtered by query. Every position may have
        // changed, so the whole data set is invalidated.
        records.loadWhere(context, table, sortOrder, query)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The flag flip, the save and the alarm rescheduling run on the IO dispatcher. The row itself
     * is removed at once on the calling thread, before that work finishes.
     */
    fun toggleRecord(reminder: Reminder) {
        lifecycleScope.launch(Dispatchers.IO) {
            val isActive = reminder.isActive
            reminder.isActive = !isActive

            // The reminder was inactive and is now being turned on, so its trigger is first
            // advanced to getNextCalendar().
            if (!isActive) {
                CompleteReceiver.advanceToNextTrigger(reminder, reminder.getNextCalendar())
            }

            ReminderDao.saveReminder(requireContext(), reminder)
            ReminderAlarmScheduler(requireContext(), 4, 0)
                .rescheduleNextAlarm()
        }

        // If the reminder is not in the list, indexOf returns -1 and no row is removed.
        val recordIndex = records.indexOf(reminder)
        if (recordIndex != -1) {
            removeRecordAt(recordIndex)
        }
    }

    fun removeRecordAt(position: Int) {
        records.removeAt(position)
        mAdapter.notifyItemRemoved(position)
        // The range count is read from mAdapter.data cast to ReminderList, so that cast must hold.
        mAdapter.notifyItemRangeChanged(position, (mAdapter.data as ReminderList).size)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results posted under the subclass's preference key go to a ReminderResultHandler bound
        // to this fragment.
        setFragmentResultListener(getPreferenceKey()) { key, bundle -> ReminderResultHandler(this, 0)(key, bundle) }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {

        // Reloads only for the force-reload key while that key is present, so removing the key
        // causes no reload.
        if (key == "pref_force_reload_all" && sharedPreferences.contains("pref_force_reload_all")) {
            reloadRecords()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloading on every start picks up changes made while the fragment was stopped.
        reloadRecords()
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle and shown only while RESUMED.
        requireActivity().addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        mRecyclerView = view.findViewById(R.id.recyclerView)!!
        mRecyclerView.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.setHasFixedSize(true)

        val adapter = createAdapter()
        mAdapter = adapter
        // mAdapter is set before the adapter is attached, because later reloads and removals go
        // through it.
        adapter.items = ListCallback(this, 16)

        mRecyclerView.adapter = adapter
    }

    final override fun onPrepareMenu(menu: Menu) {
        // The record_list menu must hold menu_search with a SearchView action view, or the !! or
        // the cast throws.
        val searchView = menu.findItem(R.id.menu_search)!!.actionView as SearchView
        searchView.setOnQueryTextListener(RecordSearchListener(this))
    }

    final override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Returning false leaves every other item to other menu providers.
        if (item.itemId != R.id.menu_delete_all) {
            return false
        }
        val records = records
        if (!records.isEmpty()) {
            // The dialog gets a snapshot because records is refilled in place and could change
            // before the user confirms.
            val copy = ReminderList()
            copy.addAll(records)
            val context = requireContext()
            val title = context.getString(R.string.delete_all_message)
            val builder = MaterialAlertDialogBuilder(context, 0)
            builder.setMessage(title)
            builder.setPositiveButton(
                R.string.delete_all_confirm,
                ClickHandler(2, this, copy)
            )
            builder.setNegativeButton(android.R.string.cancel, DialogActions.dismiss)
            builder.show()
        }
        // Returns true even when the list is empty and no dialog opens.
        return true
    }

    final override fun onMenuClosed(menu: Menu) {
    }

    final override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.record_list, menu)
    }
}
