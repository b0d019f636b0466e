/*
 * Stateless OrderScreenState subtype with one shared static instance for reuse.
 */
package app.payment2;

public final class EmptyOrderScreenData extends OrderScreenState {

    public static final EmptyOrderScreenData instance = new EmptyOrderScreenData();
}
