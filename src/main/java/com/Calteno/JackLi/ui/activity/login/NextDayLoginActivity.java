/*
 * Runs a sign-up offer screen: a horizontally paged carousel of picture cards, a title, and a
 * button that starts an in-app purchase. initData builds the cards and title from the account's
 * sex value, attaches three listeners to the shared BillingManager before initBilling, and calls
 * loadTrial, which stores the server's trial in the trial field. When billing reports loaded
 * purchases, submitPurchase sends the first one to the server together with that trial, but only
 * if both the account and the trial are present by then. The close button and the back key both
 * open MainActivity and finish; onDestroy releases the billing singleton.
 */
package com.Calteno.JackLi.ui.activity.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.HobbyBean;
import com.Calteno.JackLi.common.Constants;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.BargainResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.billing.BillingManager;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.adapter.NextDayAdapter;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NextDayLoginActivity extends BaseActivity {

    @BindView(R.id.next_rv)
    RecyclerView nextRv;

    @BindView(R.id.next_tv_title)
    TextView nextTvTitle;

    @BindView(R.id.next_tv_content)
    TextView nextTvContent;

    @BindView(R.id.next_btn)
    Button nextBtn;

    /**
     * Set to true when the account's sex is anything other than 0, and also when there is no
     * account; it picks the product index on purchase and which trial field submitPurchase reports
     * as the cost.
     */
    private boolean isFemale = false;
    /**
     * Null until loadTrial gets a success code; while it is null, submitPurchase returns without
     * reporting, so a purchase that completes before the trial response arrives is not sent to the
     * server.
     */
    private BargainResponse.Trial trial;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nextday;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The horizontal layout manager is set before the snap helper is attached, so each swipe
        // settles on exactly one card.
        SnapHelper snapHelper = new PagerSnapHelper();
        nextRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(nextRv);
        NextDayAdapter nextDayAdapter = new NextDayAdapter(buildHobbies());
        nextRv.setAdapter(nextDayAdapter);

        // The title branch treats any non-zero sex as female, while buildHobbies checks for sex ==
        // 1 only; for example, sex 2 sets isFemale here but still gets the "me" pictures.
        if (TorApplication.accountDto != null) {
            if (TorApplication.accountDto.getSex() == 0) {
                nextTvTitle.setText(StringCipher.decrypt(""));
            } else {
                isFemale = true;
                nextTvTitle.setText(StringCipher.decrypt(""));
            }
        } else {
            isFemale = true;
            nextTvTitle.setText(StringCipher.decrypt(""));
        }

        // The SKU arrays are handed to BillingManager before the singleton is configured, and all
        // three listeners are set before initBilling(this), so every callback from the connection
        // lands in this activity's fields.
        BillingManager.setSkuLists(Constants.subsSkus, Constants.inAppSkus);
        billingHelper = BillingManager.getInstance()
                .setPurchaseListener(purchaseListener)
                .setSkuDetailsListener(queryListener)
                .setConnectionListener(connectListener)
                .initBilling(this);

        // The trial request runs alongside the billing setup, and neither one waits for the other.
        loadTrial();
    }

    /**
     * Returns nine cards in either branch; the "w" set has no w7 entry, so its last three cards
     * are w8, w9 and w10.
     */
    private List<HobbyBean> buildHobbies() {
        List<HobbyBean> hobbies = new ArrayList<>();
        // Only accounts with sex 1 get the "w" pictures; everyone else gets the "me" set
        if (TorApplication.accountDto != null && TorApplication.accountDto.getSex() == 1) {
            hobbies.add(new HobbyBean("", R.mipmap.se_w1));
            hobbies.add(new HobbyBean("", R.mipmap.se_w2));
            hobbies.add(new HobbyBean("", R.mipmap.se_w3));
            hobbies.add(new HobbyBean("", R.mipmap.se_w4));
            hobbies.add(new HobbyBean("", R.mipmap.se_w5));
            hobbies.add(new HobbyBean("", R.mipmap.se_w6));
            hobbies.add(new HobbyBean("", R.mipmap.se_w8));
            hobbies.add(new HobbyBean("", R.mipmap.se_w9));
            hobbies.add(new HobbyBean("", R.mipmap.se_w10));
        } else {
            hobbies.add(new HobbyBean("", R.mipmap.se_me1));
            hobbies.add(new HobbyBean("", R.mipmap.se_me2));
            hobbies.add(new HobbyBean("", R.mipmap.se_me3));
            hobbies.add(new HobbyBean("", R.mipmap.se_me4));
            hobbies.add(new HobbyBean("", R.mipmap.se_me5));
            hobbies.add(new HobbyBean("", R.mipmap.se_me6));
            hobbies.add(new HobbyBean("", R.mipmap.se_me7));
            hobbies.add(new HobbyBean("", R.mipmap.se_me8));
            hobbies.add(new HobbyBean("", R.mipmap.se_me9));
        }
        return hobbies;
    }

    /**
     * Both buttons reach this method through the debouncing listeners set up in
     * NextDayLoginActivity_ViewBinding.
     */
    @OnClick({R.id.next_btn, R.id.next_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));
                // Female accounts buy a different in-app product
                int index = isFemale ? 3 : 1;
                // Worked example: isFemale true selects inAppSkus[3] and false selects
                // inAppSkus[1], so Constants.inAppSkus must hold at least four entries.
                billingHelper.launchInAppPurchase(this, Constants.inAppSkus[index]);
                break;
            case R.id.next_finish:
                goToMainAndFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves this screen by opening MainActivity rather than returning to the
        // previous screen, and it returns false without calling the default handling.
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

    /**
     * Stays null until initData runs, which is why onDestroy checks it before releasing.
     */
    private BillingManager billingHelper = null;
    private BillingManager.BillingConnectionListener connectListener = new BillingManager.BillingConnectionListener() {

        @Override
        public void onConnected() {
            // On connect, the in-app purchases already held by the helper go to handlePurchases,
            // which only logs.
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
            // submitPurchase reads element 0, so it expects a non-empty list whenever the account
            // and trial are set.
            submitPurchase(purchases);

            AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));

            for (Purchase purchase : purchases) {
                // Revenue is recorded only for purchases whose SKU has a SkuDetails entry in
                // TorApplication.cache; the others are skipped.
                SkuDetails skuDetails = TorApplication.cache.get(purchase.getSku());
                if (skuDetails != null) {
                    // Integer division turns micros into whole currency units and drops the
                    // remainder; for example, 4,990,000 micros becomes 4.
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
            StringCipher.decrypt("");
        }

        @Override
        public void onSkuDetailsError(int errorCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), errorCode);
        }

        @Override
        public void onBillingUnavailable() {

        }

    };

    /**
     * Used only from onConnected.
     */
    private void queryPurchases() {
        handlePurchases(billingHelper.getInAppPurchases());
    }

    /**
     * The success path stores the trial and replaces the button text with trial.getCopy() when
     * that text is non-empty. Any other code is parsed as an int for onFail, so a code that is not
     * numeric throws NumberFormatException.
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

    /**
     * Returns silently when there is no account or no trial. Only the first purchase's order id,
     * token, package and SKU are sent, along with a fixed 1 and the trial's day count.
     */
    private void submitPurchase(List<Purchase> purchases) {
        if (TorApplication.accountDto == null || trial == null) {
            return;
        }
        // Female accounts report the trial description instead of the cost
        String cost = trial.getCost();
        if (isFemale) {
            cost = trial.getDescription();
        }
        ApiClient.getService().reportTrialPurchase(
                TorApplication.accountDto.getAccountid(),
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
                        // A matching result code shows a short toast, and any other code goes to
                        // onFail as an int.
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ToastUtils.showShort(StringCipher.decrypt(""));
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }
                    }
                });
    }

    /**
     * Only logs, and only when the first purchase auto-renews; a null or empty list does nothing.
     */
    private void handlePurchases(List<Purchase> purchases) {
        if (purchases != null && purchases.size() > 0 && purchases.get(0).isAutoRenewing()) {
            LogUtils.d(new Object[]{});
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingHelper != null) {
            BillingManager.release();
        }
    }

}
