package app.payment2;

/**
 * Exposes the start flow and the result flow through their getters.
 */
public interface PaymentNavigator {
    Ka.b_2 getResultFlow();

    Ka.a_2 getStartFlow();
}
