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
import com.android.billingclient.api.h;
import com.android.billingclient.api.j;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.i;
import com.blankj.utilcode.util.k;
import com.blankj.utilcode.util.p;
import com.lxj.xpopup.a_2.a_3;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class NextTryActivity extends BaseActivity {

    @BindView(R.id.try_title)
    CommonTitle tryTitle;
    @BindView(R.id.next_msg2)
    TextView tryTxt2;
    @BindView(R.id.next_msg1)
    TextView tryTxt1;
    private BillingManager billingHelper = null;
    private boolean isMale;
    private boolean isFlagSet;
    private BargainResponse.Trial trial;
    private BasePopupView popupView2;

    private String[] skus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nexttry1;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        tryTitle.setLeftIconBgAnim(R.mipmap.abc,R.mipmap.ab1).setLeftIconClickAction(this::onBackClicked);

        if (TorApplication.currentAccount != null)
            isMale = TorApplication.currentAccount.getSex() == 1;
        
        isFlagSet = k.a().b(StringCipher.decrypt(""), false);
        initWindow();

    }

    private void onBackClicked(View view){
        showExitDialog();
    }

    private void initWindow() {
        String unique = StringCipher.decrypt(isFlagSet?"":"");
        ApiClient.getService().getTrial(unique)

                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .a(new ErrorObserver<BargainResponse.TrialData>() {
                    @Override
                    public void onNext(BargainResponse.TrialData result) {
                        handleTrialData(result);
                    }

                    public void handleTrialData(BargainResponse.TrialData result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            trial = result.getData();
                            if(trial!=null)
                                showTrial();
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }

                    }
                });
    }

    private void showTrial() {
        if(!TextUtils.isEmpty(trial.getCopy())){
          tryTxt1.setText(trial.getCopy());
        }
        if(!TextUtils.isEmpty(trial.getDaily())){
            tryTxt2.setText(trial.getDaily());
        }

        skus = new String[1];

        if (isMale) {
            skus[0] = trial.getTitle();
        } else {
            skus[0] = trial.getProductid();
        }
        BillingManager.setSkus(Constants.stringArrayZ, skus);

        billingHelper = BillingManager.getInstance()
                .setPurchaseListener(purchaseListener)
                .setSkuListener(queryListener)
                .setConnectionListener(connectionListener)
                .init(this);
    }

    @OnClick(R.id.try_buy)
    public void onViewClicked() {
        AnalyticsHelper.logEvent2(this.getClass().getSimpleName(), StringCipher.decrypt(""));

        try {
            if (skus == null || skus.length <= 0) return;
            billingHelper.launchPurchase(this, skus[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
            if (popupView2 != null && popupView2.isShow()) {
                popupView2.dismiss();
            }

            CustomstopPopupView stopPopup = new CustomstopPopupView(NextTryActivity.this);
            stopPopup.setStopClickListener(new CustomstopPopupView.OnStopListener() {
                @Override
                public void onClick(boolean isPay) {
                    stopPopup.dismiss();
                    if (isPay) {
                        AnalyticsHelper.logEvent2(this.getClass().getSimpleName(), StringCipher.decrypt(""));

                        try {
                            if (skus == null || skus.length <= 0) return;
                            billingHelper.launchPurchase(NextTryActivity.this, skus[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        a_2.a(MainActivity.class);
                        finish();
                    }
                }
            });

            popupView2 = new a_3(NextTryActivity.this)
                    .a(false)
                    .b(false)
                    .a(stopPopup)
                    .show();
        } catch (Exception ignored) {
        }
    }

    private BillingManager.BillingConnectionListener connectionListener = new BillingManager.BillingConnectionListener() {

        @Override
        public void onConnected() {
            restorePurchases();
        }

        @Override
        public void onError(int errorCode) {
            BillingManager.reportError(StringCipher.decrypt(""), errorCode);
        }

        @Override
        public void onDisconnected() {

        }
    };

    private BillingManager.BillingPurchaseListener purchaseListener = new BillingManager.BillingPurchaseListener() {
        @Override
        public void onPurchasesUpdated(List<h> purchaseList) {

            acknowledgePurchases(purchaseList);
            billingHelper.processPurchases();
            reportPurchase(purchaseList);

            AnalyticsHelper.logEvent2(this.getClass().getSimpleName(), StringCipher.decrypt(""));

            for (h purchase : purchaseList) {
                j details = TorApplication.skuDetailsMap.get(purchase.c());
                if (details != null) {
                    long priceMicros = details.c();
                    TorApplication.trackEvent(purchase.a(), details.d(), priceMicros / 1000000);
                }
            }
        }

        @Override
        public void onPurchaseCanceled() {

        }

        @Override
        public void onError(int errorCode) {
            BillingManager.reportError(StringCipher.decrypt(""), errorCode);
        }
    };

    private BillingManager.BillingSkuListener queryListener = new BillingManager.BillingSkuListener() {
        @Override
        public void onSkuDetailsLoaded(String purchaseToken, List<j> skuDetailsList) {
            StringCipher.decrypt("");
        }

        @Override
        public void onNoSkuDetails() {

        }

        @Override
        public void onError(int errorCode) {
            BillingManager.reportError(StringCipher.decrypt(""), errorCode);
        }
    };


    private void restorePurchases() {
        List<h> purchases = billingHelper.getPurchases();
        acknowledgePurchases(purchases);
    }

    private void reportPurchase(List<h> purchases) {

        if(trial==null) return;
        String content = trial.getCost();
        if(isMale){
            content = trial.getDescription();
        }
        ApiClient.getService().reportTrialPurchase(
                AccountPrefs.getAccountId(),
                content,
                1,
                trial.getDays(),
                StringCipher.decrypt(""),
                purchases.get(0).a(),
                purchases.get(0).d(),
                purchases.get(0).b(),
                purchases.get(0).c(),
                StringCipher.decrypt(""))

                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .a(new ErrorObserver<Response.Result>() {
                    @Override
                    public void onNext(Response.Result result) {
                        handleResult(result);
                    }


                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ApiRequests.refreshUser(NextTryActivity.this, new ApiRequests.ResultCallback() {
                                @Override
                                public void onSuccess2() {
                                    p.a(StringCipher.decrypt(""));
                                    a_2.a(MainActivity.class);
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

    private void acknowledgePurchases(List<h> purchases) {
        if (purchases != null && purchases.size() > 0 && purchases.get(0).e()) {
            i.a();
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
        if (billingHelper != null) {
            BillingManager.release();
        }
    }
}
