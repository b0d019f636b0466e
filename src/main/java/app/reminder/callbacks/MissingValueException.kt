package app.reminder.callbacks

import org.json.JSONException

/**
 * Thrown by AdConfig's strict getters when a key is absent or holds an empty value.
 */
class MissingValueException(name: String) : JSONException("No value for $name")
