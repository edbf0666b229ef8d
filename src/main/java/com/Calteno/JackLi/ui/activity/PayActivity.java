/*
 * Runs a membership purchase screen with three price tiles, a banner carousel, a looping intro
 * video and in-app billing through BillingManager. initData reads the VIP flag and sets up the
 * banner, the video and the default selection. onInitFinished then asks the server for the
 * remaining VIP days and the purchase list. The list's product ids go to BillingManager: its SKU
 * callback fills the tiles from the server entries, and its purchase callback reports the order
 * back to the server. selectedIndex indexes both the server list and productIds, and the tile
 * clicks, isVip and isFemale decide its value.
 */
package com.Calteno.JackLi.ui.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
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
import com.Calteno.JackLi.common.GlideImageLoader;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.BuyResponse;
import com.Calteno.JackLi.protobuff.MemberResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.billing.BillingManager;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.CustomVideoView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity {

    @BindView(R.id.pay_title)
    CommonTitle payTitle;

    @BindView(R.id.pay_banner)
    Banner payBanner;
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
    @BindView(R.id.pay_time_num2)
    TextView payTimeNum2;
    @BindView(R.id.pay_time_data2)
    TextView payTimeData2;
    @BindView(R.id.pay_price2)
    TextView payPrice2;
    @BindView(R.id.pay_off2)
    TextView payOff2;
    @BindView(R.id.pay_time_num3)
    TextView payTimeNum3;
    @BindView(R.id.pay_time_data3)
    TextView payTimeData3;
    @BindView(R.id.pay_price3)
    TextView payPrice3;
    @BindView(R.id.pay_off3)
    TextView payOff3;
    @BindView(R.id.pop1)
    TextView pop1;
    @BindView(R.id.pop2)
    TextView pop2;
    @BindView(R.id.pop3)
    TextView pop3;
    @BindView(R.id.pay_btn_buy)
    Button payBtnBuy;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.pay_item1)
    RelativeLayout payItem1;
    @BindView(R.id.pay_item2)
    RelativeLayout payItem2;
    @BindView(R.id.pay_item3)
    RelativeLayout payItem3;
    @BindView(R.id.pay_ll_root)
    LinearLayout payLlRoot;


    /**
     * Index into both purchases and productIds. Tile 1 maps to 0 or 1, tile 2 to 2 or 3 (6 or 7
     * for female accounts), and tile 3 to 4 or 5, with the even index used when isVip is set. It
     * starts at 2 until chooseDefaultIndex or a click changes it.
     */
    private int selectedIndex = 2;
    /**
     * Built by setupBilling in server order, so productIds[i] is the store id of purchases.get(i).
     * It stays null until the purchase list arrives, and while it is null the buy button does
     * nothing.
     */
    private String[] productIds;
    /**
     * Server purchase list. updatePriceViews and createOrder read entries by fixed positions, so
     * the order the server returns matters.
     */
    private List<BuyResponse.Purchase> purchases;
    /**
     * Parallel lists filled in initBanner: position i pairs tile i with its pop label. selectItem
     * reads both at the same index, so they must keep the same size and order.
     */
    private List<View> itemViews;
    private List<View> popViews;

    /**
     * Set only when a non-empty purchase list arrives. Buy, restore and the release in onDestroy
     * all skip while it is null.
     */
    private BillingManager billingHelper = null;
    /**
     * Read once from preferences in initData and not updated by this activity, even after a
     * successful order.
     */
    private boolean isVip;
    /**
     * True when the cached account's sex field equals 1. It is set in initVideo and picks both the
     * default index and the tile 2 copy text.
     */
    private boolean isFemale;

    /**
     * Seven banner drawables, added through an instance initializer of an anonymous ArrayList
     * subclass.
     */
    private ArrayList<Integer> bannerImages = new ArrayList<Integer>() {
        {
            add(R.mipmap.vip_banner1);
            add(R.mipmap.vip_banner2);
            add(R.mipmap.vip_banner3);
            add(R.mipmap.vip_banner4);
            add(R.mipmap.vip_banner5);
            add(R.mipmap.vip_banner6);
            add(R.mipmap.vip_banner7);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        payTitle.setLeftIconBgAnim(R.mipmap.abc, R.mipmap.ab1)
                .setRightText(StringCipher.decrypt(""), getResources().getColor(R.color.pay_resoore))
                .setRightTxtClickAction(this::onRestoreClick)
                .setLeftIconClickAction(this::onBackClick);
        // Must run before initVideo, because chooseDefaultIndex reads isVip to pick the even or
        // odd index.
        isVip = SPUtils.getInstance().getBoolean(StringCipher.decrypt(""), false);
        // initBanner has to come first because it builds itemViews and popViews. selectItem
        // returns early without them.
        initBanner();
        initVideo();

        AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));
    }

    private void onRestoreClick(View view) {
        restorePurchases();
    }

    private void onBackClick(View view) {
        finish();
    }


    @OnClick({R.id.pay_btn_buy, R.id.pay_item1, R.id.pay_item2, R.id.pay_item3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_btn_buy:
                // Before the server list arrives, or when selectedIndex is past the end of the
                // list, the tap is ignored. For example, a non-VIP female default of 7 with only 6
                // products sends no purchase.
                if (billingHelper != null && productIds != null
                        && productIds.length > 0 && selectedIndex < productIds.length) {
                    billingHelper.launchInAppPurchase(PayActivity.this, productIds[selectedIndex]);
                }
                break;
            case R.id.pay_item1:
                AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));
                // On this tile VIP accounts use entry 0 and other accounts entry 1, matching the
                // tile 1 texts in updatePriceViews.
                selectedIndex = isVip ? 0 : 1;
                selectItem(view);
                break;
            case R.id.pay_item2:
                //默认项
                chooseDefaultIndex();
                // Tile 2 reuses chooseDefaultIndex, so its index also depends on isFemale (2/3
                // versus 6/7).
                AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));
                selectItem(view);
                break;
            case R.id.pay_item3:
                // VIP uses entry 4 and non-VIP entry 5, the same entries that fill tile 3's texts.
                selectedIndex = isVip ? 4 : 5;
                AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));
                selectItem(view);
                break;
        }
    }

    @Override
    protected void onInitFinished() {
        super.onInitFinished();
        initWindow();
        loadPurchases();
    }

    /**
     * Fetches the server purchase list. Each result is delivered on the main thread through
     * IoMainTransformer and is tied to this activity's lifecycle by bindLifecycle.
     */
    private void loadPurchases() {
        ApiClient.getService().getPurchaseList()
                .compose(IoMainTransformer.ioMain())
                .as(this.bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object result) {
                        handlePurchaseData((BuyResponse.PurchaseData) result);
                    }

                    public void handlePurchaseData(BuyResponse.PurchaseData purchaseData) {
                        // A matching code starts billing setup. Any other code is parsed as an int
                        // and handed to onFail.
                        if (purchaseData.getCode().equals(StringCipher.decrypt(""))) {
                            purchases = purchaseData.getData().getPurchaseList();
                            setupBilling(purchases);
                        } else {
                            onFail(Integer.parseInt(purchaseData.getCode()));
                        }
                    }
                });
    }

    /**
     * A null or empty list leaves billingHelper null, so the page shows no prices and buying stays
     * disabled. The SKU list is registered before getInstance, and the listeners are attached
     * before initBilling so callbacks from the connection reach this activity.
     */
    private void setupBilling(List<BuyResponse.Purchase> purchaseList) {
        if (purchaseList != null && purchaseList.size() > 0) {
            productIds = new String[purchaseList.size()];
            for (int i = 0; i < purchaseList.size(); i++) {
                BuyResponse.Purchase purchaseData = purchaseList.get(i);
                productIds[i] = purchaseData.getProductid();
            }
            BillingManager.setSkuLists(Constants.SKU_TYPE, productIds);
            billingHelper = BillingManager.getInstance()
                    .setPurchaseListener(purchaseUpdateListener)
                    .setSkuDetailsListener(skuDetailsListener)
                    .setConnectionListener(connectionListener)
                    .initBilling(PayActivity.this);
        }
    }

    /**
     * Sets the title to a prefix followed by the account's remaining VIP days. It runs after init
     * and again after a successful order report, so the title reflects the new total.
     */
    public void initWindow() {
        ApiClient.getService().getVip((long) AccountPrefs.getAccountId())
                .compose(IoMainTransformer.ioMain())
                .as(this.bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object result) {
                        handleVipResult((MemberResponse.VipResult) result);
                    }

                    public void handleVipResult(MemberResponse.VipResult vipResult) {
                        if (vipResult.getCode().equals(StringCipher.decrypt(""))) {
                            payTitle.setTitle(StringCipher.decrypt("") + vipResult.getData().getSupremacyDay());
                        } else {
                            onFail(Integer.parseInt(vipResult.getCode()));
                        }
                    }
                });
    }


    /**
     * The tile texts come only from the server purchase entries. VIP accounts read entries 0, 2
     * and 4, and other accounts 1, 3 and 5. A list too short for an index throws
     * IndexOutOfBoundsException, which is caught and printed; the tiles filled before that point
     * keep their new text.
     */
    private void updatePriceViews(List<BuyResponse.Purchase> purchaseList
            , List<SkuDetails> skuDetailsList) {
        if (purchaseList != null && purchaseList.size() > 0) {
            try {
                if (isVip) {
                    payTimeNum1.setText(purchaseList.get(0).getDuration());
                    payTimeData1.setText(purchaseList.get(0).getUnit());
                    payPrice1.setText(purchaseList.get(0).getDaily());
                    payOff1.setText(purchaseList.get(0).getCopy());
                    pop1.setText(purchaseList.get(0).getOffset());
                    payTimeNum2.setText(purchaseList.get(2).getDuration());
                    payTimeData2.setText(purchaseList.get(2).getUnit());
                    payPrice2.setText(purchaseList.get(2).getDaily());
                    // For female accounts the tile 2 discount text comes from entry 6 (VIP) or 7
                    // (non-VIP). These are the entries chooseDefaultIndex selects for them, while
                    // duration and price still come from entry 2 or 3.
                    if (isFemale) {
                        payOff2.setText(purchaseList.get(6).getCopy());
                    } else {
                        payOff2.setText(purchaseList.get(2).getCopy());
                    }
                    pop2.setText(purchaseList.get(2).getOffset());
                    payTimeNum3.setText(purchaseList.get(4).getDuration());
                    payTimeData3.setText(purchaseList.get(4).getUnit());
                    payPrice3.setText(purchaseList.get(4).getDaily());
                    payOff3.setText(purchaseList.get(4).getCopy());
                    pop3.setText(purchaseList.get(4).getOffset());
                } else {
                    payTimeNum1.setText(purchaseList.get(1).getDuration());
                    payTimeData1.setText(purchaseList.get(1).getUnit());
                    payPrice1.setText(purchaseList.get(1).getDaily());
                    payOff1.setText(purchaseList.get(1).getCopy());
                    pop1.setText(purchaseList.get(1).getOffset());

                    payTimeNum2.setText(purchaseList.get(3).getDuration());
                    payTimeData2.setText(purchaseList.get(3).getUnit());
                    payPrice2.setText(purchaseList.get(3).getDaily());
                    if (isFemale) {
                        payOff2.setText(purchaseList.get(7).getCopy());
                    } else {
                        payOff2.setText(purchaseList.get(3).getCopy());
                    }
                    pop2.setText(purchaseList.get(3).getOffset());
                    payTimeNum3.setText(purchaseList.get(5).getDuration());

                    payTimeData3.setText(purchaseList.get(5).getUnit());
                    payPrice3.setText(purchaseList.get(5).getDaily());
                    payOff3.setText(purchaseList.get(5).getCopy());
                    pop3.setText(purchaseList.get(5).getOffset());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 恢复购买
     */
    private void restorePurchases() {
        // Does nothing until billing is set up. Only the first purchase the store returns is
        // checked and reported.
        if (billingHelper != null) {
            List<Purchase> purchases = billingHelper.getInAppPurchases();
            if (purchases != null && purchases.size() > 0) {
                if (purchases.get(0).isAutoRenewing()) {
                    LogUtils.d(new Object[]{});
                }
                // When AccountPrefs.isExtreme() holds, a toast is shown and nothing is reported.
                // Otherwise the existing store purchase is sent as a restored order.
                if (AccountPrefs.isExtreme()) {
                    ToastUtils.showShort(StringCipher.decrypt(""));
                } else {
                    createOrder(purchases, true);
                }
            } else {
                // No store purchases to restore, so the user only gets a toast.
                ToastUtils.showShort(StringCipher.decrypt(""));
            }
        }
    }


    /**
     * Reports a store purchase to the server. Price and days default to the server entry at
     * selectedIndex. For a restore they are replaced by the entry whose productid equals the first
     * purchase's SKU, and if several entries match, the last one wins. The order id, token,
     * package and SKU always come from purchases.get(0).
     */
    private void createOrder(List<Purchase> purchases, boolean isPurchaseOld) {
        try {
            // Without the server list there are no price or days to send, so nothing is reported.
            if (this.purchases == null || this.purchases.size() <= 0) {
                return;
            }
            // Only indices 0, 1 and 2 log an analytics event here; higher indices report without
            // one.
            if (selectedIndex == 0) {
                AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));
            } else if (selectedIndex == 1) {
                AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));
            } else if (selectedIndex == 2) {
                AnalyticsHelper.logEvent(this.getClass().getSimpleName(), StringCipher.decrypt(""));
            }

            //默认下单
            String price = this.purchases.get(selectedIndex).getPrice();
            String days = this.purchases.get(selectedIndex).getDays();

            if (isPurchaseOld) {//恢复购买下单
                String productId = purchases.get(0).getSku();
                for (BuyResponse.Purchase purchase : this.purchases) {
                    if (productId.equals(purchase.getProductid())) {
                        price = purchase.getPrice();
                        days = purchase.getDays();
                    }
                }
            }
            // The arguments are account id, price, the fixed value 1, days, a decrypted constant,
            // then the first purchase's order id, token, package name and SKU, and a second
            // decrypted constant.
            ApiClient.getService()
                    .reportTrialPurchase(
                            AccountPrefs.getAccountId(),
                            price,
                            1,
                            days,
                            StringCipher.decrypt(""),
                            purchases.get(0).getOrderId(),
                            purchases.get(0).getPurchaseToken(),
                            purchases.get(0).getPackageName(),
                            purchases.get(0).getSku(),
                            StringCipher.decrypt("")
                    )
                    .compose(IoMainTransformer.ioMain())
                    .as(this.bindLifecycle())
                    .subscribe(new ErrorObserver() {
                        @Override
                        public void onNext(Object result) {
                            handleResult((Response.Result) result);
                        }

                        public void handleResult(Response.Result aResult) {
                            if (aResult.getCode().equals(StringCipher.decrypt(""))) {
                                // Only after the user data refreshes does the title reload the VIP
                                // days and a toast appear. A failed refresh is silently ignored.
                                ApiRequests.refreshUser(PayActivity.this, new ApiRequests.ResultCallback() {
                                    @Override
                                    public void onSuccess() {
                                        initWindow();
                                        ToastUtils.showShort(StringCipher.decrypt(""));
                                    }

                                    @Override
                                    public void onFailure() {
                                    }
                                });
                            } else {
                                onFail(Integer.parseInt(aResult.getCode()));
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选中与不选中的样式切换
     */
    private void selectItem(View view) {
        // Returns until initBanner has built the lists.
        if (itemViews == null || popViews == null) {
            return;
        }
        for (int i = 0; i < itemViews.size(); i++) {
            View itemView = itemViews.get(i);
            View popView = popViews.get(i);
            if (itemView == view) {
                popView.setVisibility(View.VISIBLE);
                itemView.setBackgroundResource(R.drawable.shape_pay_item_select);
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_pay_item);
                //设置动画结束时的状态为最后状态
                anim.setFillAfter(true);
                itemView.startAnimation(anim);
                Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.anim_pay_pop);
                popView.startAnimation(anim2);
                // Only the selected tile's leaf children are disabled. The tile is a ViewGroup and
                // keeps its click handler.
                setViewsEnabled(itemView, false);
            } else {
                popView.setVisibility(View.INVISIBLE);
                popView.clearAnimation();
                itemView.setBackgroundResource(R.drawable.shape_pay_item_unselect);
                itemView.clearAnimation();
                //恢复所有子组件可点
                setViewsEnabled(itemView, true);
            }
        }

    }

    /**
     * 设置所有层级子组件可点
     */
    private void setViewsEnabled(View view, boolean enabled) {
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                setViewsEnabled(vp.getChildAt(i), enabled);
            }
        } else {
            view.setEnabled(enabled);
        }
    }

    /**
     * Starts the carousel with the seven bundled images, then builds the paired tile and label
     * lists used by selectItem.
     */
    private void initBanner() {
        payBanner.setImageLoader(new GlideImageLoader());
        payBanner.setBannerStyle(1);
        payBanner.setIndicatorGravity(6);
        payBanner.setImages(bannerImages);
        payBanner.start();
        itemViews = new ArrayList<>();
        itemViews.add(payItem1);
        itemViews.add(payItem2);
        itemViews.add(payItem3);

        popViews = new ArrayList<>();
        popViews.add(pop1);
        popViews.add(pop2);
        popViews.add(pop3);

        // Highlights tile 2 visually only. selectedIndex is set separately, by chooseDefaultIndex
        // in initVideo.
        selectItem(payItem2);
    }

    /**
     * Picks the video URI from the package name, using a different one for female accounts, and
     * shows a cover frame as the background until playback draws its first frame. The
     * MediaController is attached but hidden, so there are no visible controls.
     */
    private void initVideo() {
        User.AccountDto accountDto = TorApplication.accountDto;
        String videoUri = StringCipher.decrypt("") + this.getPackageName() + StringCipher.decrypt("") + "";
        // When no account is cached, isFemale stays false and chooseDefaultIndex is not called, so
        // selectedIndex keeps its initial 2 for VIP and non-VIP alike.
        if (accountDto != null) {
            isFemale = accountDto.getSex() == 1 ? true : false;
            chooseDefaultIndex();
            if (isFemale) {
                videoUri = StringCipher.decrypt("") + this.getPackageName() + StringCipher.decrypt("") + "";
            }
        }
        videoPlayer.setBackground(videoPlayer.getCover(this, videoUri));
        videoPlayer.setVideoURI(Uri.parse(videoUri));
        MediaController mediaController = new MediaController(this);
        mediaController.setVisibility(View.GONE);
        videoPlayer.setMediaController(mediaController);
        videoPlayer.requestFocus();
        videoPlayer.start();
        // Starting and looping are done again once the player is prepared. Until then start() only
        // queues playback.
        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                            // The first rendered frame now covers the view, so the cover
                            // background is cleared to colour 0, which is fully transparent.
                            videoPlayer.setBackgroundColor(0);
                        }
                        // Returning true marks every info event as handled.
                        return true;
                    }
                });
                mp.start();
                mp.setLooping(true);
            }
        });
    }

    //设置默认选择项
    private void chooseDefaultIndex() {
        // Female accounts default to 7 (6 for VIP) and others to 3 (2 for VIP). For example, a
        // non-VIP male account gets 3, the middle tile's non-VIP entry.
        if (isFemale) {
            selectedIndex = 7;
            if (isVip) {
                selectedIndex = 6;
            }
        } else {
            selectedIndex = 3;
            if (isVip) {
                selectedIndex = 2;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (videoPlayer != null) {
            videoPlayer.suspend();
            videoPlayer.setOnPreparedListener(null);
            videoPlayer = null;
        }
        if (billingHelper != null) {
            BillingManager.release();
        }
        super.onDestroy();
    }

    /**
     * These listener fields are created with the instance, so they already exist when setupBilling
     * passes them to BillingManager.
     */
    private BillingManager.BillingSkuListener skuDetailsListener = new BillingManager.BillingSkuListener() {
        @Override
        public void onSkuDetailsLoaded(String code, List<SkuDetails> skuDetails) {
            // A success code with at least one SKU fills the tiles from the server list. Any other
            // result leaves the layout's default texts.
            if (code.equals(StringCipher.decrypt("")) && skuDetails.size() > 0) {
                updatePriceViews(purchases, skuDetails);
            }
        }

        @Override
        public void onSkuDetailsError(int errorCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""),errorCode);
        }

        @Override
        public void onBillingUnavailable() {

        }
    };

    /**
     * Only failures are acted on, by showing a billing error. Connect and disconnect events are
     * ignored.
     */
    private BillingManager.BillingConnectionListener connectionListener = new BillingManager.BillingConnectionListener() {
        @Override
        public void onConnectionFailed(int errorCode) {
            BillingManager.showBillingError(StringCipher.decrypt(""),errorCode);
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected() {
        }
    };

    /**
     * Handles store purchases as new orders, priced from the server entry at selectedIndex rather
     * than from the purchased SKU.
     */
    private BillingManager.BillingPurchaseListener purchaseUpdateListener = new BillingManager.BillingPurchaseListener() {
        @Override
        public void onPurchasesLoaded(List<Purchase> purchases) {
            LogUtils.d(new Object[]{});
            // billingHelper is not null here, because this listener is attached only inside
            // setupBilling.
            billingHelper.queryInAppDetails();
            createOrder(purchases, false);
            /**
             * 根据Sku来计算
             */
            for (Purchase purchase : purchases) {
                SkuDetails skuDetails = TorApplication.cache.get(purchase.getSku());
                if (skuDetails != null) {
                    long priceOrigAmount = skuDetails.getPriceAmountMicros();
                    // Integer division turns micros into whole units and drops the fraction:
                    // 4,990,000 micros is tracked as 4. Purchases without cached SkuDetails are
                    // skipped.
                    TorApplication.trackEvent(purchase.getOrderId(), skuDetails.getPriceCurrencyCode(), priceOrigAmount / 1000000);
                }
            }
        }

        @Override
        public void onPurchasesError(int errorCode) {
            // Purchase errors are shown through BillingManager's shared error display, with a
            // fixed decrypted label.
            BillingManager.showBillingError(StringCipher.decrypt(""),errorCode);
        }

        @Override
        public void onBillingUnavailable() {

        }
    };

}
