/*
 * Empty interface with no methods, so implementers take on no obligations.
 */
package app.payment2;

public interface SdkEventSink {}
