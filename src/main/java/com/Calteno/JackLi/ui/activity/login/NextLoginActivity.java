/*
 * Runs a second offer screen: a continuously animated picture, the account avatar, a text line and
 * a purchase button, all set up from the account's sex value in initData, which then configures
 * the shared BillingManager and calls loadTrial. The trial from loadTrial is kept in a field and
 * read by submitPurchase when billing reports loaded purchases; the account id comes from
 * AccountPrefs instead of the in-memory account. When SKU details of one particular type arrive,
 * loadPurchases also asks the server for its purchase list. The close button and the back key open
 * MainActivity and finish, and onDestroy cancels the animator and releases billing.
 */
package com.Calteno.JackLi.ui.activity.login;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.Constants;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.BargainResponse;
import com.Calteno.JackLi.protobuff.BuyResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.billing.BillingManager;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class NextLoginActivity extends BaseActivity {

    @BindView(R.id.next_finish)
    ImageView nextFinish;

    @BindView(R.id.next_pic)
    ImageView nextPic;

    @BindView(R.id.next_txt_content)
    TextView nextTxtContent;

    @BindView(R.id.next_btn)
    Button nextBtn;

    @BindView(R.id.next_head)
    ImageView nextHead;

    /**
     * Stays false when there is no account, so that case buys inAppSkus[1] and reports
     * trial.getCost().
     */
    private boolean isFemale = false;
    private BargainResponse.Trial trial;
    /**
     * Created unconditionally in initData, so onDestroy can cancel it without a null check.
     */
    private ObjectAnimator animator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nextlogin;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without an account, the picture, text and avatar keep their layout defaults and isFemale
        // stays false.
        if (TorApplication.accountDto != null) {
            if (TorApplication.accountDto.getSex() == 0) {
                nextPic.setImageResource(R.mipmap.pa_m);
                nextTxtContent.setText(StringCipher.decrypt(""));
            } else {
                isFemale = true;
                nextPic.setImageResource(R.mipmap.pa_g);
                nextTxtContent.setText(StringCipher.decrypt(""));
            }
            ImageLoader2.loadImageDefault(this, TorApplication.accountDto.getHeadPic(), R.mipmap.yuan, R.mipmap.yuan, nextHead);
        }
        // Animates a float property of nextPic from 0 to 359 at a constant rate, one cycle every 6
        // seconds, repeating without end until onDestroy cancels it.
        animator = ObjectAnimator.ofFloat(nextPic, StringCipher.decrypt(""), 0, 359);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(6000);
        animator.start();

        BillingManager.setSkuLists(Constants.subsSkus, Constants.inAppSkus);
        billingHelper = BillingManager.getInstance()
                .setPurchaseListener(purchaseListener)
                .setSkuDetailsListener(queryListener)
                .setConnectionListener(connectListener)
                .initBilling(this);

        loadTrial();
    }

    /**
     * On success, stores the trial and uses its copy as the button label when that text is
     * non-empty; any other code is parsed with Integer.parseInt for onFail, which throws on a code
     * that is not numeric.
     */
    private void loadTrial() {
        ApiClient.getService().getTrialInfo()
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object result) {
                        handleTrial((BargainResponse.TrialData) result);
                    }

                    public void handleTrial(BargainResponse.TrialData data) {
                        if (data.getCode().equals(StringCipher.decrypt(""))) {
                            trial = data.getData();
                            if (!StringUtils.isEmpty(trial.getCopy())) {
                                nextBtn.setText(trial.getCopy());
                            }
                        } else {
                            onFail(Integer.parseInt(data.getCode()));
                        }
                    }
                });
    }

    @OnClick({R.id.next_finish, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_finish:
                goToMainAndFinish();
                break;
            case R.id.next_btn:
                AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));
                // Guarded because billingHelper stays null until initData assigns it.
                if (billingHelper != null) {
                    // Female accounts buy a different in-app product
                    int index = isFemale ? 3 : 1;
                    billingHelper.launchInAppPurchase(this, Constants.inAppSkus[index]);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToMainAndFinish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void goToMainAndFinish() {
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    private BillingManager billingHelper = null;
    private BillingManager.BillingConnectionListener connectListener = new BillingManager.BillingConnectionListener() {

        @Override
        public void onConnected() {
            queryPurchases();
        }

        @Override
        public void onDisconnected() {

        }

        @Override
        public void onConnectionFailed(int errorCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), errorCode);
        }

    };
    private BillingManager.BillingPurchaseListener purchaseListener = new BillingManager.BillingPurchaseListener() {

        @Override
        public void onPurchasesLoaded(List<Purchase> purchases) {
            LogUtils.d(new Object[]{});
            handlePurchases(purchases);
            billingHelper.queryInAppDetails();
            submitPurchase(purchases);

            AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));

            for (Purchase purchase : purchases) {
                SkuDetails skuDetails = TorApplication.cache.get(purchase.getSku());
                if (skuDetails != null) {
                    // Whole currency units by integer division; 12,990,000 micros yields 12.
                    long amount = skuDetails.getPriceAmountMicros() / 1000000L;
                    TorApplication.trackEvent(purchase.getOrderId(), skuDetails.getPriceCurrencyCode(), amount);
                }
            }
        }

        @Override
        public void onPurchasesError(int errorCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), errorCode);
        }

        @Override
        public void onBillingUnavailable() {

        }

    };
    private BillingManager.BillingSkuListener queryListener = new BillingManager.BillingSkuListener() {

        @Override
        public void onSkuDetailsLoaded(String skuType, List<SkuDetails> skuDetails) {
            // Only a matching SKU type with at least one detail triggers the server purchase-list
            // request; an empty list does nothing.
            if (skuType.equals(StringCipher.decrypt("")) && skuDetails.size() > 0) {
                loadPurchases(skuDetails);
            }
        }

        @Override
        public void onSkuDetailsError(int errorCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), errorCode);
        }

        @Override
        public void onBillingUnavailable() {

        }

    };

    private void queryPurchases() {
        handlePurchases(billingHelper.getInAppPurchases());
    }

    /**
     * Checks only that the trial is present, since the account id is read from AccountPrefs. It
     * reads purchases.get(0) and therefore needs a non-empty list.
     */
    private void submitPurchase(List<Purchase> purchases) {
        if (trial == null) {
            return;
        }
        // Female accounts report the trial description instead of the cost
        String cost = trial.getCost();
        // Example: with isFemale true, trial.getDescription() is sent in the cost argument in
        // place of trial.getCost().
        if (isFemale) {
            cost = trial.getDescription();
        }
        ApiClient.getService().reportTrialPurchase(
                AccountPrefs.getAccountId(),
                cost,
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
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object result) {
                        handleResult((Response.Result) result);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ToastUtils.showShort(StringCipher.decrypt(""));
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }
                    }
                });
    }

    /**
     * Logs only when the first purchase auto-renews; null and empty lists are ignored.
     */
    private void handlePurchases(List<Purchase> purchases) {
        if (purchases != null && purchases.size() > 0 && purchases.get(0).isAutoRenewing()) {
            LogUtils.d(new Object[]{});
        }
    }

    /**
     * Requests the server's purchase list; a result code that does not match is parsed as an int
     * and passed to onFail.
     */
    private void loadPurchases(List<SkuDetails> skuDetails) {
        ApiClient.getService().getPurchaseList()
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object result) {
                        handlePurchaseData((BuyResponse.PurchaseData) result);
                    }

                    public void handlePurchaseData(BuyResponse.PurchaseData data) {
                        if (data.getCode().equals(StringCipher.decrypt(""))) {
                            data.getData().getPurchaseList();
                        } else {
                            onFail(Integer.parseInt(data.getCode()));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator repeats forever, so it is cancelled here when the screen is destroyed.
        animator.cancel();
        if (billingHelper != null) {
            BillingManager.release();
        }
    }

}
