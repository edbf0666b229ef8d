/*
 * Stand-in for com.android.billingclient:billing 1.x (ConsumeResponseListener): Billing 1.x is not served here and
 * the Play billing service can't be reached. See BillingClient.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
