/*
 * Stand-in for com.android.billingclient:billing 1.x (PurchasesUpdatedListener): Billing 1.x is not served here and
 * the Play billing service can't be reached. See BillingClient.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
