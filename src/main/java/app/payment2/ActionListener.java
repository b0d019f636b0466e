/*
 * Single-method callback with no arguments or result, so a lambda can implement it.
 */
package app.payment2;

public interface ActionListener {

    void onAction();

}
