package app.home.actions

import analytics.MetricaAnalytics
import android.content.DialogInterface
import coroutines.Launcher
import coroutinesinternal.MainDispatcherHolder
import injection.Injection
import app.reminder2.ReminderList
import scheduling.IoScheduler
import tasks.TaskRunner

class ReminderDeleteListener(val fragment: RecordListFragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val task = CompleteReminderTask(fragment, null)
                // Completion runs on the IO scheduler, while deletion below launches on the main
                // dispatcher.
                Launcher.launch(Launcher.scope(IoScheduler.instance), null, TaskRunner(task, null), 3)
            }
            else -> {
                val context = fragment.requireContext()
                (Injection.analytics(context) as MetricaAnalytics).event("Напоминание", "Удаление")
                val context2 = fragment.requireContext()
                // The selected reminder is wrapped in a one-item batch for DeleteRemindersTask. A
                // null selection throws here, before any task is launched.
                val reminder = fragment.selectedReminder!!
                val batch = ReminderList()
                batch.add(reminder)
                Launcher.launch(
                    Launcher.scope(MainDispatcherHolder.dispatcher),
                    null,
                    DeleteRemindersTask(batch, fragment, context2, null),
                    3,
                )
            }
        }
    }
}
