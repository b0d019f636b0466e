/*
 * StubBase subclass without members, exposed through one static shared instance.
 */
package app.payment2;

public final class StubTypeA extends StubBase {
    public static final StubTypeA instance = new StubTypeA();
}
