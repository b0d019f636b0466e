/*
 * Abstract base that adds no members of its own to ModuleContract.
 */
package app.payment2;

public abstract class BasePaymentModule implements ModuleContract {

}
