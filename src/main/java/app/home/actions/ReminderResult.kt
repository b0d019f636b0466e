package app.home.actions

/**
 * Actions of the reminder sheet. ReminderResultHandler branches on the ordinal, so the order is
 * part of the contract.
 */
enum class ReminderResult {
    EDIT,
    COMPLETE,
    SNOOZE,
    IN_ARCHIVE,
    FROM_ARCHIVE,
    DELETE
}
