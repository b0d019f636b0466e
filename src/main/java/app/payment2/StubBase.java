/*
 * Abstract base with no members, extended by StubTypeA and StubTypeB.
 */
package app.payment2;

public abstract class StubBase {}
