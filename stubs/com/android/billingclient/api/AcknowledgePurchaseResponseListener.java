// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing
// library, not on this build's class path), implemented by com.my.tracker.obfuscated.P_2.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
