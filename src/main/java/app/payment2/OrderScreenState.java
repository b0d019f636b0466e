/*
 * Abstract root of the order screen states, such as EmptyOrderScreenData and OrderScreenData2.
 */
package app.payment2;

public abstract class OrderScreenState {
}
