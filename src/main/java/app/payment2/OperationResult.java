/*
 * Outcome of an operation: succeeded, failed, or still being processed.
 */
package app.payment2;

public enum OperationResult {

    SUCCESS,
    FAILURE,
    PROCESSING;

}
