/*
 * Empty abstract base for the state objects sent to screens, such as NoOpState.
 */
package app.payment2;

public abstract class BaseState {
}
