/*
 * Stand-in for com.android.billingclient:billing 1.x (BillingClientStateListener): Billing 1.x is not served here and
 * the Play billing service can't be reached. See BillingClient.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
