/*
 * StubBase subclass without members, exposed through one static shared instance.
 */
package app.payment2;

public final class StubTypeB extends StubBase {
    public static final StubTypeB instance = new StubTypeB();
}
