/*
 * Its constructor takes a PaymentAnalytics but keeps no state.
 */
package app.payment2;

public final class ProxyFactory {
    public ProxyFactory(PaymentAnalytics sPayDataSource) {
    }
}
