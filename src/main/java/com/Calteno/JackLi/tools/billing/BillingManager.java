/*
 * Wraps one Play Billing client behind a singleton: initBilling builds the client once when Play
 * Services is available, and the queries go through isClientReady, which starts a connection when
 * the client is not connected and, on a successful setup, reruns the detail and purchase queries
 * itself. SKU detail results pass through SkuDetailsAdapter to the BillingSkuListener and into
 * TorApplication.cache. Purchase updates pass through PurchasesAdapter to the
 * BillingPurchaseListener, and consume results pass through ConsumeListenerAdapter to a
 * ConsumeCallback. The client, its builder, the SKU arrays and the listeners are static, so every
 * caller shares them. getInstance calls release, so listeners have to be registered after
 * getInstance, not before.
 */
package com.Calteno.JackLi.tools.billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.common.TorApplication;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillingManager {

    private final static String billingKey = StringCipher.decrypt("");

    /**
     * These two values are used as product types, not as product IDs: they go to setType and
     * queryPurchases, getSkuType returns them, and querySkuDetails uses them to choose which ID
     * array to send.
     */
    public final static String subscriptionSku = StringCipher.decrypt("");
    public final static String inAppSku = StringCipher.decrypt("");
    /**
     * Product IDs sent in detail queries and matched by getSkuType. While they are empty, detail
     * queries send an empty list and getSkuType returns null for every ID.
     */
    private static String[] subscriptionSkus = {};
    private static String[] inAppSkus = {};

    /**
     * Created eagerly and also used as the lock in initBilling, so the building and the ready
     * check are serialized across threads.
     */
    private static final BillingManager INSTANCE = new BillingManager();
    /**
     * No method here changes it, so the consume loops in queryPurchases and PurchasesAdapter are
     * never skipped because of this flag.
     */
    private boolean autoAcknowledge = true;

    private static BillingClient billingClient;
    /**
     * The builder is kept after build so that initBilling can replace its listener and release can
     * clear it.
     */
    private static BillingClient.Builder billingClientBuilder;

    private static BillingSkuListener skuDetailsListener;
    private static BillingPurchaseListener purchasesListener;
    private static BillingConnectionListener connectionListener;
    private static ConsumeCallback consumeCallback;

    private BillingManager() {
    }

    /**
     * A null argument leaves that array as it is, so one list can be replaced without touching the
     * other. The caller's arrays are stored directly, not copied.
     */
    public static void setSkuLists(String[] subsSku, String[] inapsSku){
        if (subsSku != null){
            subscriptionSkus = subsSku;
        }
        if (inapsSku != null){
            inAppSkus = inapsSku;
        }
    }

    /**
     * Each call first runs release, which clears all four listeners. Set listeners on the returned
     * instance after this call.
     */
    public static BillingManager getInstance() {
        release();
        return INSTANCE;
    }

    private static void logBillingError(String message) {
    }

    /**
     * The client is built at most once, using a double check around the INSTANCE lock. If Play
     * Services is missing, no client is built, the connection listener gets onDisconnected, and
     * later calls see a null client. When the client is already connected, the detail and
     * subscription purchase queries run at once. Otherwise isClientReady starts connecting, and
     * its setup callback runs the same queries.
     */
    public BillingManager initBilling(Context context){

        if (billingClient == null){
            // init only once
            synchronized (INSTANCE) {
                if (billingClient == null) {
                    // check existence
                    if (isPlayServicesAvailable(context)) {
                        billingClientBuilder = BillingClient.newBuilder(context);
                        billingClient =
                                billingClientBuilder
                        .setListener(INSTANCE.new PurchasesAdapter())
                        .build();
                    } else {
                        if (connectionListener != null){
                            connectionListener.onDisconnected();
                        }
                    }
                } else {
                    // update with new listener
                    billingClientBuilder.setListener(INSTANCE.new PurchasesAdapter());
                }
            }
        } else {
            // update with new listener
            billingClientBuilder.setListener(INSTANCE.new PurchasesAdapter());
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

    /**
     * Returns true only when the client is already connected. When it is not, a connection attempt
     * starts and false is returned right away, even if that attempt will succeed. Each call made
     * while disconnected starts another attempt.
     */
    public boolean isClientReady() {
        if (billingClient == null){
            logBillingError(StringCipher.decrypt(""));
            return false;
        }
        if (!billingClient.isReady()){
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(final int billingResponse) {
                    // Code 0 is the success case. It repeats the same three queries that
                    // initBilling runs, so work that was skipped while disconnected is done here,
                    // and only then is the connection listener told.
                    if (billingResponse == 0) {
                        // The billing client is ready. You can query purchases here.
                        querySubscriptionDetails();
                        queryInAppDetails();
                        getSubscriptionPurchases();

                        if (connectionListener != null){
                            connectionListener.onConnected();
                        }
                    } else {
                        // Failures carry the raw response code to the listener. No retry is made
                        // here.
                        logBillingError(StringCipher.decrypt("") + billingResponse);
                        if (connectionListener != null){
                            connectionListener.onConnectionFailed(billingResponse);
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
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

    /**
     * The type string picks the ID array and is also the type set on the request. The adapter gets
     * the same string, so the listener learns which group the results belong to.
     */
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

                // If the type matches neither decrypted constant, skuList stays empty and an empty
                // query is still sent.
                if (sku.equals(StringCipher.decrypt(""))){
                    Collections.addAll(skuList, subscriptionSkus);
                } else if (sku.equals(StringCipher.decrypt(""))){
                    Collections.addAll(skuList, inAppSkus);
                }
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(sku);
                billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsAdapter(sku));
            }
        };

        // The runnable runs only if the client is connected at this moment. Otherwise it is
        // dropped, and the connection's setup callback reissues the detail queries.
        runWhenReady(queryRequest);
    }

    public void launchSubscriptionPurchase(final Activity activity, final String sku) {
        launchPurchaseFlow(activity, sku, subscriptionSku);
    }

    public void launchInAppPurchase(final Activity activity, final String sku) {
        launchPurchaseFlow(activity, sku, inAppSku);
    }

    /**
     * Both a null client and a client that is not yet connected report onBillingUnavailable. In
     * the second case isClientReady has already started connecting, so a later retry can succeed.
     * The result arrives later through PurchasesAdapter, not from this method.
     */
    private void launchPurchaseFlow(final Activity activity, final String sku, final String type) {
        if (billingClient == null){
            if (purchasesListener != null){
                purchasesListener.onBillingUnavailable();
            }
            return;
        }
        if (isClientReady()){
            BillingFlowParams flowParams =
                    BillingFlowParams.newBuilder()
                            .setSku(sku)
                            .setType(type)
                            .build();
            billingClient.launchBillingFlow(activity, flowParams);
        } else {
            if (purchasesListener != null){
                purchasesListener.onBillingUnavailable();
            }
        }
    }

    /**
     * With no client, this does nothing and gives no callback. The adapter captures the
     * consumeCallback value at call time, so clearing that field later does not affect this
     * request.
     */
    public void consumePurchase(String purchaseToken) {
        if (billingClient == null) return;

        billingClient.consumeAsync(
                purchaseToken,
                new ConsumeListenerAdapter(consumeCallback)
        );
    }

    public List<Purchase> getSubscriptionPurchases(){
        return queryPurchases(subscriptionSku);
    }

    public List<Purchase> getInAppPurchases() {
        return queryPurchases(inAppSku);
    }

    /**
     * Synchronous. Returns the purchase list only when the client is connected and the response
     * code is 0. It returns null for a missing client, a disconnected client (after starting a
     * connection), a null result or a nonzero code, so callers must handle null.
     */
    private List<Purchase> queryPurchases(final String sku) {
        if (billingClient == null) return null;

        if (!billingClient.isReady()){
            isClientReady();
        } else {
            Purchase.PurchasesResult purchasesList =
                    billingClient.queryPurchases(sku);
            if (purchasesList != null){
                if (purchasesList.getResponseCode() == 0){

                    List<Purchase> lists = purchasesList.getPurchasesList();
                    if (autoAcknowledge && lists != null){
                        for (Purchase purchase : lists){
                            if (sku.equals(subscriptionSku)) {
                                // consume subscription purchase
                                consumePurchase(purchase.getPurchaseToken());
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

    /**
     * The subscription array is checked first, so an ID listed in both arrays is reported as the
     * subscription type. An ID in neither array returns null.
     */
    public String getSkuType(String sku){
        if (Arrays.asList(subscriptionSkus).contains(sku)){
            return subscriptionSku;
        } else if (Arrays.asList(inAppSkus).contains(sku)){
            return inAppSku;
        }
        return null;
    }

    /**
     * Only a result of ConnectionResult.SUCCESS counts as available. Statuses such as an outdated
     * or disabled Play Services return false.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        if (apiAvailability != null) {
            return apiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        }
        return false;
    }

    /**
     * Each setter writes a static field and returns INSTANCE for chaining. A later call replaces
     * the listener for every caller.
     */
    public BillingManager setSkuDetailsListener(BillingSkuListener skuDetailsListener) {
        BillingManager.skuDetailsListener = skuDetailsListener;
        return INSTANCE;
    }

    public BillingManager setPurchaseListener(BillingPurchaseListener purchasesListener) {
        BillingManager.purchasesListener = purchasesListener;
        return INSTANCE;
    }

    public BillingManager setConnectionListener(BillingConnectionListener connectionListener) {
        BillingManager.connectionListener = connectionListener;
        return INSTANCE;
    }

    /**
     * Clears the listener fields and the builder's listener. Each adapter returns early when its
     * listener field is null, so results that arrive after this are dropped.
     */
    public static void release() {
        purchasesListener = null;
        skuDetailsListener = null;
        connectionListener = null;
        consumeCallback = null;

        if (billingClientBuilder != null) {
            billingClientBuilder.setListener(null);
        }
    }

    /**
     * Only codes 0 to 4 show a toast, and any other code shows nothing. The application context is
     * used, so no activity is needed.
     */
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

    /**
     * Delivers purchase updates to purchasesListener. When no listener is set it returns before
     * the consume loop, so nothing is consumed. A success needs both code 0 and a non-null list.
     * Code 0 with a null list is reported as an error with code 0.
     */
    private class PurchasesAdapter implements PurchasesUpdatedListener {

        @Override
        public void onPurchasesUpdated(int billingResult, List<Purchase> purslist) {
            if (purchasesListener == null) return;

            if (billingResult == 0 && purslist != null){
                // auto acknowledge subscription
                if (autoAcknowledge){
                    for (Purchase purchase : purslist){
                        String sku = purchase.getSku();
                        if (sku != null) {
                            // Purchases whose SKU is in neither ID array get a null type and are
                            // skipped.
                            String skuType = getSkuType(sku);
                            if (skuType != null){
                                // auto acknowledge subscription
                                if (skuType.equals(StringCipher.decrypt(""))){
                                    consumePurchase(purchase.getPurchaseToken());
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

    /**
     * Holds the type string the query was made with, so the loaded callback can report it
     * alongside the results.
     */
    private class SkuDetailsAdapter implements SkuDetailsResponseListener {
        private String sku;

        public SkuDetailsAdapter(String sku){
            this.sku = sku;
        }

        @Override
        public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
            // With no listener the method returns before the loop below, so the details are not
            // cached either.
            if (skuDetailsListener == null) return;

            if (responseCode != 0 ||
                    skuDetailsList == null){
                skuDetailsListener.onSkuDetailsError(responseCode);
            } else {
                skuDetailsListener.onSkuDetailsLoaded(sku, skuDetailsList);
                for (SkuDetails sd : skuDetailsList){
                    // Keyed by product ID, so a later response for the same ID overwrites the
                    // earlier entry.
                    TorApplication.cache.put(sd.getSku(), sd);
                }
            }
        }
    }

    /**
     * Receives detail results. onBillingUnavailable is called when a query runs with no client.
     */
    public interface BillingSkuListener {
        void onSkuDetailsLoaded(String sku, List<SkuDetails> detailsList);
        void onSkuDetailsError(int responseCode);
        void onBillingUnavailable();
    }

    /**
     * Receives purchase updates, errors as raw response codes, and a missing or disconnected
     * client when a purchase flow is launched.
     */
    public interface BillingPurchaseListener {
        void onPurchasesLoaded(List<Purchase> purslist);
        void onPurchasesError(int responseCode);
        void onBillingUnavailable();
    }

    /**
     * Told of setup success, setup failure with its code, a lost service connection, or Play
     * Services being missing during initBilling.
     */
    public interface BillingConnectionListener {
        void onConnected();
        void onConnectionFailed(int responseCode);
        void onDisconnected();
    }

    /**
     * Routes a consume result to the callback captured at creation: code 0 goes to onSuccess with
     * the token, and any other code goes to onFailure. With a null callback the result is
     * discarded.
     */
    private class ConsumeListenerAdapter implements ConsumeResponseListener {

        private ConsumeCallback callback;

        public ConsumeListenerAdapter(ConsumeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onConsumeResponse(int responseCode, String purchaseToken) {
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

    /**
     * onFailure receives the raw response code from the consume call.
     */
    public interface ConsumeCallback {
        void onSuccess(String purchaseToken);

        void onFailure(int errorCode);
    }
}
