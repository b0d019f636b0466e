/*
 * Marker interface with no methods, handed to the SDK view models.
 */
package app.payment2;

public interface PaymentCallback {
}
