/*
 * Holds one PaymentCallback, fixed at construction, in a public final field.
 */
package app.payment2;

public final class DelegateHolder {
    public final PaymentCallback delegate;

    public DelegateHolder(PaymentCallback delegate) {
        this.delegate = delegate;
    }
}
