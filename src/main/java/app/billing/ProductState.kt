package app.billing

/**
 * A Play product's state in BillingLifecycle; only PURCHASED_AND_ACKNOWLEDGED counts as owned.
 */
enum class ProductState {
    UN_PURCHASED,
    PURCHASED,
    PURCHASED_AND_ACKNOWLEDGED,
}
