/*
 * Turns a numeric action code into a named analytics event and sends it: logEvent picks the name
 * from a fixed table of codes 1 to 38, asks EventLoggerFactory for a logger under that name,
 * reports the data as a string, then flushes.
 */
package app.payment2;

import analytics.EventLogger;
import analytics.EventLoggerFactory;

public final class PaymentAnalytics {

    /**
     * Keeps no state, and a logger is requested from the factory on every call. For example,
     * logEvent(9, order) selects "SuccessfulPayment" and reports String.valueOf(order) under it.
     */
    public static void logEvent(int actionName, Object data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionName, "actionName");
        String name;
        // Each code from 1 to 38 has its own case, and this switch is where codes become names, so
        // a new event needs a new case here; for example 10 gives "UnsuccessfulPayment" and 38
        // gives "GetPaymentTokenDataError".
        switch (actionName) {
            case 1:
                name = "";
                break;
            case 2:
                name = "BankAppFound";
                break;
            case 3:
                name = "NoBankAppFound";
                break;
            case 4:
                name = "AuthViewAppeared";
                break;
            case 5:
                name = "PayViewAppeared";
                break;
            case 6:
                name = "PayConfirmedByUser";
                break;
            case 7:
                name = "CardViewAppeared";
                break;
            case 8:
                name = "ManuallyClosed";
                break;
            case 9:
                name = "SuccessfulPayment";
                break;
            case 10:
                name = "UnsuccessfulPayment";
                break;
            case 11:
                name = "BankAppAuthSuccess";
                break;
            case 12:
                name = "BankAppAuthFailed";
                break;
            case 13:
                name = "SDKVersion";
                break;
            case 14:
                name = "PermissionsNotGranted";
                break;
            case 15:
                name = "PermissionsGranted";
                break;
            case 16:
                name = "PaymentInProcessing";
                break;
            case 17:
                name = "NoInternetConnection";
                break;
            case 18:
                name = "SessionSuccessfullyRestored";
                break;
            case 19:
                name = "SessionExpired";
                break;
            case 20:
                name = "SecurityCheckFailed";
                break;
            case 21:
                name = "UnknownException";
                break;
            case 22:
                name = "BnplViewAppeared";
                break;
            case 23:
                name = "BnplConfirmedByUser";
                break;
            case 24:
                name = "BnplDeclinedByUser";
                break;
            case 25:
                name = "PayWithBnplConfirmedByUser";
                break;
            case 26:
                name = "PayWithBnplFailed";
                break;
            case 27:
                name = "Error404";
                break;
            case 28:
                name = "DecodeError";
                break;
            case 29:
                name = "TimeoutError";
                break;
            case 30:
                name = "IsReadyForSPaySdk";
                break;
            case 31:
                name = "GetPaymentTokenData";
                break;
            case 32:
                name = "PayData";
                break;
            case 33:
                name = "PayWithOrderIdData";
                break;
            case 34:
                name = "Setup";
                break;
            case 35:
                name = "AuthorizationUri";
                break;
            case 36:
                name = "PayWithBnplContractView";
                break;
            case 37:
                name = "PayWithBnplAgreementView";
                break;
            case 38:
                name = "GetPaymentTokenDataError";
                break;
            // Codes below 1 or above 38 end here; throw null raises a NullPointerException before
            // any logger is created, so nothing is reported.
            default:
                throw null;
        }

        EventLogger logger = EventLoggerFactory.create(name);

        // String.valueOf turns a null data argument into the text "null" instead of failing.
        logger.reportEvent(String.valueOf(data));

        // Runs after reportEvent so the flush covers the event just reported.
        logger.flush();
    }
}
