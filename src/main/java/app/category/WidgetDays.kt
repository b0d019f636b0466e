package app.category

/**
 * Number of days of coming reminders a widget shows, as WidgetDaysCollector reads it.
 */
data class WidgetDays(val days: Int)
