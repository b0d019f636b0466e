/*
 * Abstract base that implements BindingContract while declaring no members of its own.
 */
package app.payment2;

public abstract class BaseBinding implements BindingContract {}
