package app.alarm.list

import app.reminder2.ReminderList

/**
 * The rows of the fired-alarms screen (ActiveAlarmsFragment): the reminder rows of
 * MultiTypeAdapter (kind 0) over the fragment's records.
 */
class AlarmListAdapter(records: ReminderList) : MultiTypeAdapter(records)
