// Stand-in for com.android.billingclient.api.BillingResult (Play Billing library, not on this
// build's class path): only the response code P_2's acknowledge branch reads.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
