/*
 * Singleton state with no data; the loading actions push it to wake observers.
 */
package app.payment2;

public final class NoOpState extends BaseState {
    public static final NoOpState INSTANCE = new NoOpState();
}
