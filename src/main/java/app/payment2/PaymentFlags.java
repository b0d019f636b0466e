/*
 * Plain mutable boolean flags; ComponentProvider creates them and PaymentFlowCollector holds them.
 */
package app.payment2;

public final class PaymentFlags {
    public boolean isCompleted;
    public boolean isEnabled;
    public boolean isLoading;
    public boolean isVisible;
    public boolean isBnplChecked;
}
