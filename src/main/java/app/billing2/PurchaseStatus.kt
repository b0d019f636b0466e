package app.billing2

/**
 * A purchase's state on the app's server. UN_PURCHASED: no purchase yet; PENDING: a purchase
 * without a payment; PURCHASED_PENDING: a payment that waits for the buyer's confirmation;
 * PURCHASED: paid, waiting to be captured; PURCHASED_AND_ACKNOWLEDGED: captured, the product is
 * owned.
 */
enum class PurchaseStatus {
    UN_PURCHASED,
    PURCHASED,
    PURCHASED_AND_ACKNOWLEDGED,
    PURCHASED_PENDING,
    PENDING,
}
