/*
 * Abstract layer over PaymentResultBase that adds no members of its own.
 */
package app.payment2;

public abstract class PaymentBaseScreen extends PaymentResultBase {

}
