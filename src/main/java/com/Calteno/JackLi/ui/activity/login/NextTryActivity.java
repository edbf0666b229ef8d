/*
 * Shows a trial offer and sells its single product. On start it reads a stored boolean flag, uses
 * it to pick the key for the trial request, and on a success code fills the two text views. It
 * then chooses one product id by the account's sex and sets up the shared BillingManager with
 * three listeners. The buy button and the exit dialog's pay choice both launch that purchase.
 * Loaded purchases are reported to the server, and a success response refreshes the user and opens
 * MainActivity. The back key and the title's back icon both open the exit dialog instead of
 * leaving.
 */
package com.Calteno.JackLi.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.Constants;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.BargainResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.billing.BillingManager;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.activity.SplashActivity;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.dialog.CustomstopPopupView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class NextTryActivity extends BaseActivity {

    @BindView(R.id.try_title)
    CommonTitle tryTitle;
    @BindView(R.id.next_msg2)
    TextView tryTxt2;
    @BindView(R.id.next_msg1)
    TextView tryTxt1;
    /**
     * Stays null until showTrial runs, which assigns skus first and this field after, so the skus
     * null check in the purchase paths also keeps them off an unset manager.
     */
    private BillingManager billingHelper = null;
    /**
     * True only when an account is loaded and its sex is 1; otherwise false, which selects the
     * productid and cost branches.
     */
    private boolean isMale;
    /**
     * Read once in initData; it selects which decrypted key goes into the trial request.
     */
    private boolean isFlagSet;
    /**
     * Null until a success response carries data; reportPurchase returns early while it is null.
     */
    private BargainResponse.Trial trial;
    /**
     * Keeps the last exit dialog so the next back press can dismiss it before a new one opens.
     */
    private BasePopupView popupView2;

    /**
     * One-element array holding the product chosen in showTrial.
     */
    private String[] skus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nexttry1;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        tryTitle.setLeftIconBgAnim(R.mipmap.abc,R.mipmap.ab1).setLeftIconClickAction(this::onBackClicked);

        if (TorApplication.accountDto != null)
            isMale = TorApplication.accountDto.getSex() == 1;
        
        // Falls back to false when the key has never been stored.
        isFlagSet = SPUtils.getInstance().getBoolean(StringCipher.decrypt(""), false);
        initWindow();

    }

    private void onBackClicked(View view){
        showExitDialog();
    }

    private void initWindow() {
        // Both branches decrypt a string, and isFlagSet picks which one is sent as the request
        // argument.
        String unique = StringCipher.decrypt(isFlagSet?"":"");
        ApiClient.getService().requestTrialInfo(unique)

                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver<BargainResponse.TrialData>() {
                    @Override
                    public void onNext(BargainResponse.TrialData result) {
                        handleTrialData(result);
                    }

                    public void handleTrialData(BargainResponse.TrialData result) {
                        // Any code other than the decrypted success code is parsed as an int and
                        // passed to onFail, so a non-numeric code throws NumberFormatException.
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            trial = result.getData();
                            // A success with no data leaves the layout's default text and sets up
                            // no billing, so buying stays disabled.
                            if(trial!=null)
                                showTrial();
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }

                    }
                });
    }

    private void showTrial() {
        // TextUtils.isEmpty covers both null and "", so missing copy keeps the layout text.
        if(!TextUtils.isEmpty(trial.getCopy())){
          tryTxt1.setText(trial.getCopy());
        }
        if(!TextUtils.isEmpty(trial.getDaily())){
            tryTxt2.setText(trial.getDaily());
        }

        skus = new String[1];

        // Example: with sex 1, skus[0] is the trial title; with any other sex, or no account, it
        // is the productid.
        if (isMale) {
            skus[0] = trial.getTitle();
        } else {
            skus[0] = trial.getProductid();
        }
        BillingManager.setSkuLists(Constants.stringArrayZ, skus);

        // The listeners are attached before initBilling, so the connection callback reaches
        // connectionListener, which restores existing purchases.
        billingHelper = BillingManager.getInstance()
                .setPurchaseListener(purchaseListener)
                .setSkuDetailsListener(queryListener)
                .setConnectionListener(connectionListener)
                .initBilling(this);
    }

    @OnClick(R.id.try_buy)
    public void onViewClicked() {
        AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));

        try {
            // This returns silently until trial data has arrived, and the catch keeps a billing
            // exception from crashing the click.
            if (skus == null || skus.length <= 0) return;
            billingHelper.launchInAppPurchase(this, skus[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key it returns false without calling super, so the activity stays open
        // behind the dialog.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                return false;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog() {
        try {
            // Dismisses an earlier dialog so that repeated back presses do not stack dialogs.
            if (popupView2 != null && popupView2.isShow()) {
                popupView2.dismiss();
            }

            CustomstopPopupView stopPopup = new CustomstopPopupView(NextTryActivity.this);
            stopPopup.setStopClickListener(new CustomstopPopupView.OnStopListener() {
                @Override
                public void onClick(boolean isPay) {
                    stopPopup.dismiss();
                    // Pay repeats the buy button's path; declining opens MainActivity and closes
                    // this screen.
                    if (isPay) {
                        AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));

                        try {
                            if (skus == null || skus.length <= 0) return;
                            billingHelper.launchInAppPurchase(NextTryActivity.this, skus[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ActivityUtils.startActivity(MainActivity.class);
                        finish();
                    }
                }
            });

            // Back presses and outside touches cannot close the dialog, so the user must pick one
            // of its two choices; any exception is swallowed and the screen stays as it is.
            popupView2 = new XPopup.Builder(NextTryActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(stopPopup)
                    .show();
        } catch (Exception ignored) {
        }
    }

    /**
     * On connect it restores purchases; on failure it shows a billing error with the given code.
     */
    private BillingManager.BillingConnectionListener connectionListener = new BillingManager.BillingConnectionListener() {

        @Override
        public void onConnected() {
            restorePurchases();
        }

        @Override
        public void onConnectionFailed(int errorCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), errorCode);
        }

        @Override
        public void onDisconnected() {

        }
    };

    /**
     * On loaded purchases it runs in order: check, query in-app details, report to the server,
     * log, then track revenue per purchase.
     */
    private BillingManager.BillingPurchaseListener purchaseListener = new BillingManager.BillingPurchaseListener() {
        @Override
        public void onPurchasesLoaded(List<Purchase> purchaseList) {

            acknowledgePurchases(purchaseList);
            billingHelper.queryInAppDetails();
            reportPurchase(purchaseList);

            AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));

            for (Purchase purchase : purchaseList) {
                // Only purchases whose SkuDetails are already cached under their sku get a revenue
                // event.
                SkuDetails details = TorApplication.cache.get(purchase.getSku());
                if (details != null) {
                    long priceMicros = details.getPriceAmountMicros();
                    // Integer division turns micros into whole units and drops the fraction; for
                    // example, 4,990,000 micros becomes 4.
                    TorApplication.trackEvent(purchase.getOrderId(), details.getPriceCurrencyCode(), priceMicros / 1000000);
                }
            }
        }

        @Override
        public void onBillingUnavailable() {

        }

        @Override
        public void onPurchasesError(int errorCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), errorCode);
        }
    };

    private BillingManager.BillingSkuListener queryListener = new BillingManager.BillingSkuListener() {
        @Override
        public void onSkuDetailsLoaded(String purchaseToken, List<SkuDetails> skuDetailsList) {
            StringCipher.decrypt("");
        }

        @Override
        public void onBillingUnavailable() {

        }

        @Override
        public void onSkuDetailsError(int errorCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), errorCode);
        }
    };


    /**
     * Runs on connect with the manager's existing in-app purchases; unlike onPurchasesLoaded, it
     * reports nothing to the server.
     */
    private void restorePurchases() {
        List<Purchase> purchases = billingHelper.getInAppPurchases();
        acknowledgePurchases(purchases);
    }

    private void reportPurchase(List<Purchase> purchases) {

        if(trial==null) return;
        // Sends the description for male accounts and the cost otherwise, mirroring the sku choice
        // in showTrial.
        String content = trial.getCost();
        if(isMale){
            content = trial.getDescription();
        }
        // Only the first purchase's order id, token, package and sku are sent, so the list must be
        // non-empty.
        ApiClient.getService().reportTrialPurchase(
                AccountPrefs.getAccountId(),
                content,
                1,
                trial.getDays(),
                StringCipher.decrypt(""),
                purchases.get(0).getOrderId(),
                purchases.get(0).getPurchaseToken(),
                purchases.get(0).getPackageName(),
                purchases.get(0).getSku(),
                StringCipher.decrypt(""))

                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver<Response.Result>() {
                    @Override
                    public void onNext(Response.Result result) {
                        handleResult(result);
                    }


                    public void handleResult(Response.Result result) {
                        // The screen closes only after a success code and a successful user
                        // refresh; if the refresh fails, the user stays here.
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ApiRequests.refreshUser(NextTryActivity.this, new ApiRequests.ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    ToastUtils.showShort(StringCipher.decrypt(""));
                                    ActivityUtils.startActivity(MainActivity.class);
                                    finish();
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }
                    }
                });
    }

    private void acknowledgePurchases(List<Purchase> purchases) {
        // Acts only on a non-empty list whose first purchase is auto-renewing; a null or empty
        // list falls through.
        if (purchases != null && purchases.size() > 0 && purchases.get(0).isAutoRenewing()) {
            LogUtils.d();
        }
    }

    @Override
    protected void startMainActivity() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared billing manager only if showTrial set it up.
        if (billingHelper != null) {
            BillingManager.release();
        }
    }
}
