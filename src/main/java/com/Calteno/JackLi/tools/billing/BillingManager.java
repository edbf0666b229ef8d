package com.Calteno.JackLi.tools.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.common.TorApplication;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e;
import com.android.billingclient.api.f;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillingManager {

    private final static String billingKey = StringCipher.decrypt("");

    public final static String subscriptionSku = StringCipher.decrypt("");
    public final static String inAppSku = StringCipher.decrypt("");
    private static String[] subscriptionSkus = {};
    private static String[] inAppSkus = {};

    private static final BillingManager INSTANCE = new BillingManager();
    private boolean autoAcknowledge = true;

    private static b_2 billingClient;
    private static b_2.a_2 billingClientBuilder;

    private static BillingSkuListener skuDetailsListener;
    private static BillingPurchaseListener purchasesListener;
    private static BillingConnectionListener connectionListener;
    private static ConsumeCallback consumeCallback;

    private BillingManager() {
    }

    public static void setSkuLists(String[] subsSku, String[] inapsSku){
        if (subsSku != null){
            subscriptionSkus = subsSku;
        }
        if (inapsSku != null){
            inAppSkus = inapsSku;
        }
    }

    public static BillingManager getInstance() {
        reset();
        return INSTANCE;
    }

    private static void logBillingError(String message) {
    }

    public BillingManager initBilling(Context context){

        if (billingClient == null){
            // init only once
            synchronized (INSTANCE) {
                if (billingClient == null) {
                    // check existence
                    if (isPlayServicesAvailable(context)) {
                        billingClientBuilder = b_2.a(context);
                        billingClient =
                                billingClientBuilder
                        .a(INSTANCE.new PurchasesAdapter())
                        .a();
                    } else {
                        if (connectionListener != null){
                            connectionListener.onDisconnected();
                        }
                    }
                } else {
                    // update with new listener
                    billingClientBuilder.a(INSTANCE.new PurchasesAdapter());
                }
            }
        } else {
            // update with new listener
            billingClientBuilder.a(INSTANCE.new PurchasesAdapter());
        }

        synchronized (INSTANCE) {
            if (INSTANCE.isClientReady()) {
                INSTANCE.querySubscriptionDetails();
                INSTANCE.queryInAppDetails();
                INSTANCE.getSubscriptionPurchases();
            }
        }

        return INSTANCE;
    }

    public boolean isClientReady() {
        if (billingClient == null){
            logBillingError(StringCipher.decrypt(""));
            return false;
        }
        if (!billingClient.a()){
            billingClient.a(new d_2() {
                @Override
                public void a(final int billingResponse) {
                    if (billingResponse == 0) {
                        // The billing client is ready. You can query purchases here.
                        querySubscriptionDetails();
                        queryInAppDetails();
                        getSubscriptionPurchases();

                        if (connectionListener != null){
                            connectionListener.onConnected();
                        }
                    } else {
                        logBillingError(StringCipher.decrypt("") + billingResponse);
                        if (connectionListener != null){
                            connectionListener.onConnectionFailed(billingResponse);
                        }
                    }
                }

                @Override
                public void a() {
                    if (connectionListener != null){
                        connectionListener.onDisconnected();
                    }
                    logBillingError(StringCipher.decrypt(""));
                }
            });
            return false;
        }
        return true;
    }

    public void querySubscriptionDetails() {
        querySkuDetails(subscriptionSku);
    }

    public void queryInAppDetails() {
        querySkuDetails(inAppSku);
    }

    private void querySkuDetails(final String sku) {
        Runnable queryRequest = new Runnable() {
            @Override
            public void run() {
                if (billingClient == null){
                    if (skuDetailsListener != null){
                        skuDetailsListener.onBillingUnavailable();
                    }
                    return;
                }

                // Query the SKU details async
                List<String> skuList = new ArrayList<>();

                if (sku.equals(StringCipher.decrypt(""))){
                    Collections.addAll(skuList, subscriptionSkus);
                } else if (sku.equals(StringCipher.decrypt(""))){
                    Collections.addAll(skuList, inAppSkus);
                }
                k.a_2 params = k.c();
                params.a(skuList).a(sku);
                billingClient.a(params.a(), new SkuDetailsAdapter(sku));
            }
        };

        runWhenReady(queryRequest);
    }

    public void launchSubscriptionPurchase(final Activity activity, final String sku) {
        launchPurchaseFlow(activity, sku, subscriptionSku);
    }

    public void launchInAppPurchase(final Activity activity, final String sku) {
        launchPurchaseFlow(activity, sku, inAppSku);
    }

    private void launchPurchaseFlow(final Activity activity, final String sku, final String type) {
        if (billingClient == null){
            if (purchasesListener != null){
                purchasesListener.onBillingUnavailable();
            }
            return;
        }
        if (isClientReady()){
            e flowParams =
                    e.i()
                            .a(sku)
                            .b(type)
                            .a();
            billingClient.a(activity, flowParams);
        } else {
            if (purchasesListener != null){
                purchasesListener.onBillingUnavailable();
            }
        }
    }

    public void consumePurchase(String purchaseToken) {
        if (billingClient == null) return;

        billingClient.a(
                purchaseToken,
                new ConsumeListenerAdapter(consumeCallback)
        );
    }

    public List<h> getSubscriptionPurchases(){
        return queryPurchases(subscriptionSku);
    }

    public List<h> getInAppPurchases() {
        return queryPurchases(inAppSku);
    }

    private List<h> queryPurchases(final String sku) {
        if (billingClient == null) return null;

        if (!billingClient.a()){
            isClientReady();
        } else {
            h.a_2 purchasesList =
                    billingClient.a(sku);
            if (purchasesList != null){
                if (purchasesList.a() == 0){

                    List<h> lists = purchasesList.b();
                    if (autoAcknowledge && lists != null){
                        for (h purchase : lists){
                            if (sku.equals(subscriptionSku)) {
                                // consume subscription purchase
                                consumePurchase(purchase.d());
                            }
                        }
                    }
                    return lists;
                }
            }
        }
        return null;
    }


    private void runWhenReady(Runnable query) {
        if (isClientReady()) {
            query.run();
        }
    }

    public String getSkuType(String sku){
        if (Arrays.asList(subscriptionSkus).contains(sku)){
            return subscriptionSku;
        } else if (Arrays.asList(inAppSkus).contains(sku)){
            return inAppSku;
        }
        return null;
    }

    public static boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        if (apiAvailability != null) {
            return apiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        }
        return false;
    }

    public BillingManager setSkuDetailsListener(BillingSkuListener skuDetailsListener) {
        BillingManager.skuDetailsListener = skuDetailsListener;
        return INSTANCE;
    }

    public BillingManager setPurchasesListener(BillingPurchaseListener purchasesListener) {
        BillingManager.purchasesListener = purchasesListener;
        return INSTANCE;
    }

    public BillingManager setConnectionListener(BillingConnectionListener connectionListener) {
        BillingManager.connectionListener = connectionListener;
        return INSTANCE;
    }

    public static void reset() {
        purchasesListener = null;
        skuDetailsListener = null;
        connectionListener = null;
        consumeCallback = null;

        if (billingClientBuilder != null) {
            billingClientBuilder.a(null);
        }
    }

    public static void showBillingError(String responseMsgSku, int responseCode) {
        if (responseCode == 0){
            Toast.makeText(TorApplication.getInstance(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
        } else if (responseCode == 1){
            Toast.makeText(TorApplication.getInstance(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
        } else if (responseCode == 2){
            Toast.makeText(TorApplication.getInstance(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
        } else if (responseCode == 3){
            Toast.makeText(TorApplication.getInstance(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
        } else if (responseCode == 4){
            Toast.makeText(TorApplication.getInstance(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
        }
    }

    private class PurchasesAdapter implements i {

        @Override
        public void a(int billingResult, List<h> purslist) {
            if (purchasesListener == null) return;

            if (billingResult == 0 && purslist != null){
                // auto acknowledge subscription
                if (autoAcknowledge){
                    for (h purchase : purslist){
                        String sku = purchase.c();
                        if (sku != null) {
                            String skuType = getSkuType(sku);
                            if (skuType != null){
                                // auto acknowledge subscription
                                if (skuType.equals(StringCipher.decrypt(""))){
                                    consumePurchase(purchase.d());
                                }
                            }
                        }
                    }
                }

                purchasesListener.onPurchasesLoaded(purslist);
            } else {
                purchasesListener.onPurchasesError(billingResult);
            }
        }
    }

    private class SkuDetailsAdapter implements l {
        private String sku;

        public SkuDetailsAdapter(String sku){
            this.sku = sku;
        }

        @Override
        public void a(int responseCode, List<j> skuDetailsList) {
            if (skuDetailsListener == null) return;

            if (responseCode != 0 ||
                    skuDetailsList == null){
                skuDetailsListener.onSkuDetailsError(responseCode);
            } else {
                skuDetailsListener.onSkuDetailsLoaded(sku, skuDetailsList);
                for (j sd : skuDetailsList){
                    TorApplication.cache.put(sd.a(), sd);
                }
            }
        }
    }

    public interface BillingSkuListener {
        void onSkuDetailsLoaded(String sku, List<j> detailsList);
        void onSkuDetailsError(int responseCode);
        void onBillingUnavailable();
    }

    public interface BillingPurchaseListener {
        void onPurchasesLoaded(List<h> purslist);
        void onPurchasesError(int responseCode);
        void onBillingUnavailable();
    }

    public interface BillingConnectionListener {
        void onConnected();
        void onConnectionFailed(int responseCode);
        void onDisconnected();
    }

    private class ConsumeListenerAdapter implements f {

        private ConsumeCallback callback;

        public ConsumeListenerAdapter(ConsumeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void a(int responseCode, String purchaseToken) {
            if (responseCode == 0) {
                if (callback != null) {
                    callback.onSuccess(purchaseToken);
                }
            } else {
                if (callback != null) {
                    callback.onFailure(responseCode);
                }
            }

        }
    }

    public interface ConsumeCallback {
        void onSuccess(String purchaseToken);

        void onFailure(int errorCode);
    }
}
