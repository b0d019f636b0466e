/*
 * Fixed set of five named constants with no fields or behavior.
 */
package app.payment2;

public enum ConfirmStep {
    USER_DID_NOT_ALLOWED,
    VERSION_NAME,
    VERSION_CODE,
    STAGE,
    IS_BNPL_ENABLED
}
