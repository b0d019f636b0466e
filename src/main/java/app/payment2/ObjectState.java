/*
 * Order screen state without data; INSTANCE is the single shared object.
 */
package app.payment2;

public final class ObjectState extends OrderScreenState {
    public static final ObjectState INSTANCE = new ObjectState();
}
