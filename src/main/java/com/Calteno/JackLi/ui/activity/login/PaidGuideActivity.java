/*
 * Shows a paid-plan screen: a looping intro video, up to three plan tiles and a buy button, with
 * plan data loaded from the server and then matched to the platform billing client. The flow runs
 * from initData (title, paid flag) to onInitFinished, which starts the video and tiles and then
 * fetches the guide info. A success response fills purchases and productIds and connects
 * BillingManager. SKU details then fill the tiles, and a completed purchase is reported back to
 * the server before the user is sent to MainActivity. The fields purchases, productIds and
 * selectedIndex are shared across these steps, and all of them use the same server-order index.
 */
package com.Calteno.JackLi.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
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
import com.Calteno.JackLi.protobuff.BuyResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.billing.BillingManager;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.activity.SplashActivity;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.CustomVideoView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PaidGuideActivity extends BaseActivity {

    @BindView(R.id.pay_title)
    CommonTitle guiTitle;
    @BindView(R.id.video_player)
    CustomVideoView videoPlayer;
    @BindView(R.id.pay_time_num1)
    TextView payTimeNum1;
    @BindView(R.id.pay_time_data1)
    TextView payTimeData1;
    @BindView(R.id.pay_price1)
    TextView payPrice1;
    @BindView(R.id.pay_off1)
    TextView payOff1;
    @BindView(R.id.pay_item1)
    RelativeLayout payItem1;
    @BindView(R.id.pay_time_num2)
    TextView payTimeNum2;
    @BindView(R.id.pay_time_data2)
    TextView payTimeData2;
    @BindView(R.id.pay_price2)
    TextView payPrice2;
    @BindView(R.id.pay_off2)
    TextView payOff2;
    @BindView(R.id.pay_item2)
    RelativeLayout payItem2;
    @BindView(R.id.pay_time_num3)
    TextView payTimeNum3;
    @BindView(R.id.pay_time_data3)
    TextView payTimeData3;
    @BindView(R.id.pay_price3)
    TextView payPrice3;
    @BindView(R.id.pay_off3)
    TextView payOff3;
    @BindView(R.id.pay_item3)
    RelativeLayout payItem3;
    @BindView(R.id.pay_btn_buy)
    Button payBtnBuy;
    @BindView(R.id.pop1)
    TextView pop1;
    @BindView(R.id.pop2)
    TextView pop2;
    @BindView(R.id.pop3)
    TextView pop3;
    @BindView(R.id.pay_ll_root)
    LinearLayout payLlRoot;
    @BindView(R.id.gui_num)
    TextView guiNum;
    @BindView(R.id.gui_content)
    TextView guiContent;

    /**
     * Stays null until initBilling runs with a non-empty plan list; both the buy button and
     * onDestroy check it for null.
     */
    private BillingManager billingHelper = null;
    private String[] productIds;
    /**
     * Index into purchases and productIds for the plan to buy; tile clicks set it to 0 or 2, while
     * the middle tile sets it to 1, or to 3 for male accounts via chooseDefaultIndex.
     */
    private int selectedIndex = 2;
    /**
     * Set from accountDto in initVideoAndViews; it picks the video, the text, the middle tile's
     * copy and that tile's index.
     */
    private boolean isMale;
    /**
     * Read from SPUtils in initData with default false; initWindow uses it to choose which tag to
     * send for the guide info.
     */
    private boolean isPaidFlag;
    /**
     * Plans in server order as returned by getGuideInfo; bindPurchaseViews and submitOrder read it
     * by index.
     */
    private List<BuyResponse.Purchase> purchases;

    /**
     * Tiles and their pop labels are kept in two parallel lists, so that index i of one matches
     * index i of the other in selectPayItem.
     */
    private List<View> payItemViews;
    private List<View> popViews;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nexttry;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Both the title's left icon and the back key call openNextTry, so leaving this screen
        // always goes to NextTryActivity.
        guiTitle.setLeftIconBgAnim(R.mipmap.abc,R.mipmap.ab1).setLeftIconClickAction(v -> onLeftIconClick(v)).setTitleBg(Color.TRANSPARENT);
        isPaidFlag = SPUtils.getInstance().getBoolean(StringCipher.decrypt(""),false);

    }

    private void onLeftIconClick(View v) {
        openNextTry();
    }

    @Override
    protected void onInitFinished() {
        super.onInitFinished();
        initVideoAndViews();
        initWindow();
    }

    private void initWindow() {

        String privilegedTag = StringCipher.decrypt("");
        // A stored paid flag swaps in a different tag, so the server can return a different plan
        // set.
        if (isPaidFlag) {

            privilegedTag = StringCipher.decrypt("");
        }

        ApiClient.getService()
                .getGuideInfo(privilegedTag)
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object t) {
                        handleResult((BuyResponse.PurchaseData) t);
                    }

                    public void handleResult(BuyResponse.PurchaseData result) {
                        // Only a matching success code moves on to billing; any other code is
                        // parsed as an int and handed to onFail.
                        if (result.getCode().equals(StringCipher.decrypt(""))) {

                            purchases = result.getData().getPurchaseList();
                            initBilling(purchases);
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }
                    }
                });
    }

    /**
     * An empty or null plan list leaves billingHelper and productIds null, which turns the buy
     * button into a no-op.
     */
    private void initBilling(List<BuyResponse.Purchase> purchases) {

        if (purchases != null && purchases.size() > 0) {
            // productIds keeps the server order, so productIds[i] is the SKU for purchases.get(i)
            // and for the index selectedIndex.
            productIds = new String[purchases.size()];
            for (int i = 0; i < purchases.size(); i++) {
                productIds[i] = purchases.get(i).getProductid();
            }

            // Register the product ids, then connect the billing client with this screen's listeners
            BillingManager.setSkuLists(Constants.SKU_TYPE, productIds);

            billingHelper = BillingManager.getInstance()
                    .setPurchaseListener(purchasesUpdatedListener)
                    .setSkuDetailsListener(skuDetailsListener)
                    .setConnectionListener(billingCallback)
                    .initBilling(PaidGuideActivity.this);

        }
    }

    /**
     * Fills the tiles from server plan entries 0, 1 and 2. The middle tile's discount copy comes
     * from entry 3 for male accounts.
     */
    private void bindPurchaseViews(List<BuyResponse.Purchase> purchases, List<SkuDetails> skuDetailsList) {
        if (purchases == null || purchases.size() <= 0) {

        } else {

            // A missing entry throws and is caught here, so fields set before it stay filled. For
            // example, with two entries and a female account, tiles 1 and 2 are filled and tile 3
            // keeps its layout text.
            try {
                payTimeNum1.setText(purchases.get(0).getDuration());
                payTimeData1.setText(purchases.get(0).getUnit());
                payPrice1.setText(purchases.get(0).getDaily());
                payOff1.setText(purchases.get(0).getCopy());
                pop1.setText(purchases.get(0).getOffset());
                payTimeNum2.setText(purchases.get(1).getDuration());
                payTimeData2.setText(purchases.get(1).getUnit());
                payPrice2.setText(purchases.get(1).getDaily());

                if (isMale) {
                    payOff2.setText(purchases.get(3).getCopy());
                } else {
                    payOff2.setText(purchases.get(1).getCopy());
                }

                pop2.setText(purchases.get(1).getOffset());

                payTimeNum3.setText(purchases.get(2).getDuration());
                payTimeData3.setText(purchases.get(2).getUnit());
                payPrice3.setText(purchases.get(2).getDaily());
                payOff3.setText(purchases.get(2).getCopy());
                pop3.setText(purchases.get(2).getOffset());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Called once the billing client is connected: re-checks the purchases it already knows
    private void refreshPurchases() {
        // Any purchases already owned only go through checkPurchaseState, which logs; they are not
        // reported to the server here.
        List<com.android.billingclient.api.Purchase> purchases = billingHelper.getInAppPurchases();
        checkPurchaseState(purchases);
    }

    /**
     * Reports the first purchase in the list to the server together with the selected plan's price
     * and days; it runs after a purchase update.
     */
    private void submitOrder(List<com.android.billingclient.api.Purchase> purchases) {
        if (selectedIndex == 0) {
            AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
        } else if (selectedIndex == 1) {
            AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
        } else if (selectedIndex == 2) {
            AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
        }

        try {
            if (this.purchases != null && this.purchases.size() > 0) {
                // If selectedIndex is past the end of this.purchases, for example 3 with only
                // three plans, get throws and the catch below skips the report.
                String price = this.purchases.get(selectedIndex).getPrice();
                String days = this.purchases.get(selectedIndex).getDays();
                ApiClient.getService()
                        .reportTrialPurchase(AccountPrefs.getAccountId(), price, 1, days, StringCipher.decrypt(""), purchases.get(0).getOrderId(), purchases.get(0).getPurchaseToken(), purchases.get(0).getPackageName(), purchases.get(0).getSku(), StringCipher.decrypt(""))
                        .compose(IoMainTransformer.ioMain())
                        .as(bindLifecycle())
                        .subscribe(new ErrorObserver() {
                            @Override
                            public void onNext(Object t) {
                                handleResult((Response.Result) t);
                            }

                            public void handleResult(Response.Result result) {
                                // On success the user profile is refreshed first, and only a
                                // successful refresh shows the toast and opens MainActivity; a
                                // failed refresh leaves the user on this screen.
                                if (result.getCode().equals(StringCipher.decrypt(""))) {

                                    ApiRequests.refreshUser(PaidGuideActivity.this, new ApiRequests.ResultCallback() {
                                        @Override
                                        public void onSuccess() {

                                            ToastUtils.showShort(StringCipher.decrypt(""));
                                            openMain();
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the billing client's purchase updates after launchInAppPurchase.
     */
    private BillingManager.BillingPurchaseListener purchasesUpdatedListener = new BillingManager.BillingPurchaseListener() {

        @Override
        public void onPurchasesLoaded(List<com.android.billingclient.api.Purchase> purchases) {
            LogUtils.d(new Object[]{});
            checkPurchaseState(purchases);
            // Each update triggers a new in-app details query, then the server report, then
            // revenue tracking.
            billingHelper.queryInAppDetails();
            submitOrder(purchases);
            // Tracking needs SkuDetails cached in TorApplication.cache by SKU; purchases whose SKU
            // is not cached are skipped.
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                SkuDetails skuDetails = TorApplication.cache.get(purchase.getSku());
                if (null != skuDetails) {
                    long priceMicros = skuDetails.getPriceAmountMicros();
                    // Micros divide by 1,000,000 in long arithmetic, so the fraction is dropped:
                    // 4,990,000 micros is tracked as 4.
                    TorApplication.trackEvent(purchase.getOrderId(), skuDetails.getPriceCurrencyCode(), (priceMicros / 1000000L));
                }
            }
        }

        @Override
        public void onPurchasesError(int resultCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), resultCode);
        }

        @Override
        public void onBillingUnavailable() {

        }
    };

    /**
     * Only reads isAutoRenewing on the first purchase and logs; nothing is stored or returned.
     */
    private void checkPurchaseState(List<com.android.billingclient.api.Purchase> purchases) {
        boolean purchaseState = false;
        if (purchases != null && purchases.size() > 0) {
            purchaseState = purchases.get(0).isAutoRenewing();
            if (purchaseState) {
                LogUtils.d(new Object[]{});

            }
        }

    }

    /**
     * Connection callbacks for the billing client; a successful connect re-checks existing
     * purchases, and a failure shows a billing error with the result code.
     */
    private BillingManager.BillingConnectionListener billingCallback = new BillingManager.BillingConnectionListener() {
        @Override
        public void onConnected() {
            refreshPurchases();

        }

        @Override
        public void onConnectionFailed(int resultCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), resultCode);
        }

        @Override
        public void onDisconnected() {


        }
    };


    private BillingManager.BillingSkuListener skuDetailsListener = new BillingManager.BillingSkuListener() {
        @Override
        public void onSkuDetailsLoaded(String state, final List<SkuDetails> skuDetailsList) {

            // Tiles are filled only for a matching state with at least one SKU detail. The text
            // itself comes from the server's purchases, not from skuDetailsList.
            if (state.equals(StringCipher.decrypt("")) && skuDetailsList.size() > 0) {

                bindPurchaseViews(purchases, skuDetailsList);

            }
        }

        @Override
        public void onSkuDetailsError(int resultCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""), resultCode);
        }

        @Override
        public void onBillingUnavailable() {

        }
    };


    /**
     * Highlights the given tile and resets the others. It returns early if called before
     * initVideoAndViews has built the lists.
     */
    private void selectPayItem(View item) {
        if (payItemViews == null || popViews == null) {
            return;
        }

        for (int i = 0; i < payItemViews.size(); i++) {

            View payItemView = payItemViews.get(i);
            View popView = popViews.get(i);
            // Views are compared by reference, so item must be one of the three bound tile views.
            if (payItemView == item) {

                popView.setVisibility(View.VISIBLE);
                payItemView.setBackgroundResource(R.drawable.shape_pay_guide_item_select);

                Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_pay_item);
                // With fill-after set, the selected tile and its pop label stay in the animation's
                // end state until clearAnimation runs on a later selection.
                animation.setFillAfter(true);
                payItemView.startAnimation(animation);
                popView.startAnimation(animation);

                // The selected tile's leaf children are disabled while the others are re-enabled.
                setChildrenEnabled(payItemView, false);
            } else {
                popView.setVisibility(View.INVISIBLE);
                popView.clearAnimation();

                payItemView.setBackgroundResource(R.drawable.shape_pay_item_unselect);
                payItemView.clearAnimation();
                setChildrenEnabled(payItemView, true);
            }
        }
    }

    /**
     * Recurses through ViewGroups and calls setEnabled only on leaf views; the groups themselves,
     * including the tile passed in, keep their enabled state.
     */
    private void setChildrenEnabled(View parent, boolean enable) {
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                setChildrenEnabled(childAt, enable);
            }
        } else {
            parent.setEnabled(enable);
        }
    }

    /**
     * Overrides the base hook so that it opens SplashActivity and finishes this screen.
     */
    @Override
    protected void startMainActivity() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {

        // suspend releases the video player's resources. Clearing the listener and the field also
        // stops the info callback in onPrepared from touching the view after destroy.
        if (videoPlayer != null) {
            videoPlayer.suspend();
            videoPlayer.setOnPreparedListener(null);
            videoPlayer = null;
        }

        // The shared BillingManager is released only if this screen actually set it up in
        // initBilling.
        if (billingHelper != null) {
            BillingManager.release();
        }
        super.onDestroy();
    }

    @OnClick({R.id.pay_btn_buy, R.id.pay_item1, R.id.pay_item2, R.id.pay_item3})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            //购买
            case R.id.pay_btn_buy:
                // Buying needs a connected helper and a loaded product list. An out-of-range
                // index, for example 3 when the server sent three products, does nothing.
                if (billingHelper != null && productIds != null && productIds.length > 0) {
                    if (selectedIndex < productIds.length) {
                        billingHelper.launchInAppPurchase(this, productIds[selectedIndex]);
                    }
                }
                break;
            case R.id.pay_item1:
                AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
                selectedIndex = 0;
                selectPayItem(view);
                break;
            case R.id.pay_item2:

                // The middle tile does not always map to index 1. For male accounts it maps to 3,
                // the fourth server plan.
                chooseDefaultIndex();
                AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
                selectPayItem(view);
                break;
            case R.id.pay_item3:
                AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
                selectedIndex = 2;
                selectPayItem(view);
                break;

        }
    }

    private void chooseDefaultIndex() {
        selectedIndex = isMale ? 3 : 1;
    }

    /**
     * Passes productIds, which may still be null if plans have not loaded, to NextTryActivity and
     * finishes this screen.
     */
    private void openNextTry() {
        Intent intent = new Intent(this, NextTryActivity.class);
        intent.putExtra(StringCipher.decrypt(""), productIds);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        finish();
    }

    private void openMain() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openNextTry();
            // The back key is consumed by opening NextTryActivity and finishing; the default back
            // handling in super is skipped.
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void initVideoAndViews() {

        // The video URI is made of a decoded prefix, the package name and a decoded suffix; male
        // accounts rebuild it from their own prefix and suffix.
        StringBuilder videoPath = new StringBuilder(StringCipher.decrypt(""));
        videoPath.append(getPackageName());
        videoPath.append(StringCipher.decrypt("")).append("");
        // Shows a random count from 900 to 1499, since nextInt(600) gives 0 to 599.
        guiNum.setText(900 + new Random().nextInt(600) + "");
        guiContent.setText(getString(R.string.paygui_girl));
        // With no account loaded, isMale stays false and selectedIndex keeps its initial 2, while
        // payItem2 is still highlighted below.
        if (TorApplication.accountDto != null) {
            this.isMale = TorApplication.accountDto.getSex() == 1;
            chooseDefaultIndex();
            if (this.isMale) {
                videoPath = new StringBuilder(StringCipher.decrypt(""));
                videoPath.append(getPackageName());
                videoPath.append(StringCipher.decrypt("")).append("");
                guiContent.setText(getString(R.string.paygui_man));
            }
        }

        // 预加载封面
        videoPlayer.setBackground(videoPlayer.getCover(this, videoPath.toString()));
        // The cover is set as the background first and is cleared in onInfo once frames render, so
        // no blank frame shows before playback.
        videoPlayer.setVideoURI(Uri.parse(videoPath.toString()));
        final MediaController mc = new MediaController(this);
        // The controller is attached but GONE, so no playback controls appear over the video.
        mc.setVisibility(View.GONE);
        videoPlayer.setMediaController(mc);
        videoPlayer.requestFocus();
        videoPlayer.start();
        // Looping is set once the player is prepared, because the MediaPlayer is only handed over
        // in onPrepared.
        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Other info events leave the cover in place; returning true marks every
                        // event as handled.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // 当开始渲染画面时隐藏封面
                            videoPlayer.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
                mp.start();
                mp.setLooping(true);
            }
        });

        // Tile order here must match the order of popViews and the index order of purchases and
        // productIds.
        payItemViews = new ArrayList<>();
        payItemViews.add(payItem1);
        payItemViews.add(payItem2);
        payItemViews.add(payItem3);

        popViews = new ArrayList<>();
        popViews.add(pop1);
        popViews.add(pop2);
        popViews.add(pop3);

        // The middle tile starts highlighted, which matches the index chooseDefaultIndex sets when
        // an account is present.
        selectPayItem(payItem2);
    }


}
