package types

/**
 * Repeat kinds in the order of RepeatLayout's repeat tabs (position = ordinal).
 */
enum class RepeatType {
    NO,
    DAY,
    DAY_WEEK,
    MONTH,
    YEAR
}
