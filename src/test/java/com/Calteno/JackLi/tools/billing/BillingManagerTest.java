/*
 * Runs BillingManager without Google Play services and records, in order, each callback the pay
 * screens would hear. Connection and purchase listeners each append a label to heard, so one list
 * shows both which callbacks came and their order. A second test checks that showBillingError
 * shows a toast for some result codes and stays silent for others.
 */
package com.Calteno.JackLi.tools.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.common.Constants;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the pay screens get from BillingManager on a device without Google Play services. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /**
     * JUnit makes a new test object for each test, so this list starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void withoutPlayServicesNothingConnectsAndAPurchaseEndsUnpaid() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // SKU lists are set on the class before the instance is configured.
        BillingManager.setSkuLists(Constants.SKU_TYPE, Constants.inAppSkus);
        // Each setter returns the manager, so listeners and initBilling chain and the result is
        // the manager used below.
        BillingManager billing = BillingManager.getInstance()
                .setPurchaseListener(new BillingManager.BillingPurchaseListener() {
                    @Override
                    public void onPurchasesLoaded(List<Purchase> purslist) {
                        heard.add("purchased");
                    }

                    @Override
                    public void onPurchasesError(int responseCode) {
                        heard.add("purchase error");
                    }

                    @Override
                    public void onBillingUnavailable() {
                        heard.add("purchase unavailable");
                    }
                })
                .setConnectionListener(new BillingManager.BillingConnectionListener() {
                    @Override
                    public void onConnected() {
                        heard.add("connected");
                    }

                    @Override
                    public void onConnectionFailed(int responseCode) {
                        heard.add("connection failed");
                    }

                    @Override
                    public void onDisconnected() {
                        heard.add("disconnected");
                    }
                })
                .initBilling(screen);

        billing.launchInAppPurchase(screen, Constants.inAppSkus[1]);
        // Runs queued callbacks so both the connection outcome and the purchase outcome are
        // recorded before the check.
        AppHost.idle();

        // Only a disconnect then billing-unavailable is heard: no connect, no purchase and no
        // error code.
        assertEquals(Arrays.asList("disconnected", "purchase unavailable"), heard);
        // With no connection, no purchases were ever loaded.
        assertNull(billing.getInAppPurchases());
    }

    @Test
    public void billingErrorsAreToldOnlyForTheKnownCodes() {
        BillingManager.showBillingError(StringCipher.decrypt(""), 3);
        // Code 3 shows one toast.
        assertEquals(1, ShadowToast.shownToastCount());

        BillingManager.showBillingError(StringCipher.decrypt(""), 7);
        // Code 7 adds none, so the count stays at one.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
