/*
 * Second data-free order screen state, shared through its INSTANCE singleton.
 */
package app.payment2;

public final class ObjectState2 extends OrderScreenState {
    public static final ObjectState2 INSTANCE = new ObjectState2();
}
