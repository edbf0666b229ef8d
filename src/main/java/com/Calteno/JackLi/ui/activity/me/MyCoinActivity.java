package com.Calteno.JackLi.ui.activity.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.CoinInfoBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.Constants;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.GoldResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.AutoDisposeHelper;
import com.Calteno.JackLi.tools.billing.BillingManager;
import com.Calteno.JackLi.ui.adapter.CoinInfoAdapter;
import com.Calteno.JackLi.weight.CommonTitle;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCoinActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitle titleBar;
    @BindView(R.id.rv_coin)
    RecyclerView rvCoin;
    private String[] productIds = new String[]{};
    private int selectIndex;
    private List<CoinInfoBean> coinList = new ArrayList<>();
    private CoinInfoAdapter coinAdapter;
    private TextView tvCoin;
    private BillingManager billingManager;
    private BillingManager.BillingSkuListener billingSkuListener;
    private BillingManager.BillingPurchaseListener billingPurchaseListener;
    private BillingManager.BillingConnectionListener billingStateListener;
    private int[] coinIcons = new int[]{R.mipmap.coin_ic1,R.mipmap.coin_ic2,R.mipmap.coin_ic3,R.mipmap.coin_ic4,R.mipmap.coin_ic5};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleBar.setLeftIconBg(R.mipmap.abc, R.mipmap.ab1).setLeftIconClickAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCoinActivity.this.finish();
            }
        });

        coinAdapter = new CoinInfoAdapter(R.layout.item_coin_info, coinList);
        coinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectIndex = position;
                billingManager.launchInAppPurchase(MyCoinActivity.this, productIds[position]);
            }
        });
        initHeader();
        rvCoin.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rvCoin.setAdapter(coinAdapter);
    }

    @Override
    protected void onInitFinished() {
        initWindow();
    }

    private void initWindow() {
        showLoading(false);

        ApiClient.getService().getCoinInfo().compose(IoMainTransformer.ioMain())
                .as(AutoDisposeHelper.autoDispose(MyCoinActivity.this))
                .subscribe(new ErrorObserver<GoldResponse.CoinData>() {

                    @Override
                    public void onNext(GoldResponse.CoinData data) {
                        MyCoinActivity.this.dismissLoading();
                        if (data.getCode().equals(StringCipher.decrypt(""))) {
                            List<GoldResponse.Coin> list = data.getData().getCoinList();
                            if (list != null && list.size() > 0) {
                                setupBilling(list);
                                coinList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                   CoinInfoBean coinInfoBean;
                                    if(i<coinIcons.length){
                                        coinInfoBean = new CoinInfoBean(list.get(i),coinIcons[i]);
                                    }else {
                                        coinInfoBean = new CoinInfoBean(list.get(i),coinIcons[coinIcons.length-1]);
                                    }

                                    coinList.add(coinInfoBean);

                                }
                                coinAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyCoinActivity.this.dismissLoading();
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        MyCoinActivity.this.dismissLoading();

                    }
                });
    }

    private void setupBilling(List<GoldResponse.Coin> objList) {
        productIds = new String[objList.size()];
        for (int i = 0; i < objList.size(); i++) {
            productIds[i] = objList.get(i).getProductid();
        }
        BillingManager.setSkuLists(productIds, Constants.SUB_PRODUCT_IDS);
        createBillingListeners();
        billingManager = BillingManager.getInstance()
                .setPurchaseListener(billingPurchaseListener)
                .setSkuDetailsListener(billingSkuListener)
                .setConnectionListener(billingStateListener)
                .initBilling(this);

    }

    private void createBillingListeners() {
        billingStateListener = new BillingManager.BillingConnectionListener() {
            @Override
            public void onConnectionFailed(int billingResponseCode) {
                BillingManager.showBillingError(StringCipher.decrypt(""), billingResponseCode);
            }

            @Override
            public void onConnected() {

            }

            @Override
            public void onDisconnected() {

            }
        };
        billingSkuListener = new BillingManager.BillingSkuListener() {
            @Override
            public void onSkuDetailsLoaded(String purchaseType, List<SkuDetails> skuDetailsList) {
                if (purchaseType.equals(StringCipher.decrypt(""))) {
                    skuDetailsList.size();
                }
            }

            @Override
            public void onSkuDetailsError(int responseCode) {
                BillingManager.showBillingError(StringCipher.decrypt(""), responseCode);
            }

            @Override
            public void onBillingUnavailable() {

            }
        };

        billingPurchaseListener = new BillingManager.BillingPurchaseListener() {
            @Override
            public void onPurchasesLoaded(List<Purchase> purchases) {
                if (purchases != null && purchases.size() > 0) {
                    Purchase purchase = purchases.get(0);
                    purchaseCoin(purchase);
                }
            }

            @Override
            public void onPurchasesError(int responseCode) {
                BillingManager.showBillingError(StringCipher.decrypt(""), responseCode);
            }

            @Override
            public void onBillingUnavailable() {

            }
        };
    }

    private void initHeader() {
        View view = LayoutInflater.from(this).inflate(R.layout.header_mycoin, null);
        tvCoin = view.findViewById(R.id.tv_coin);
        tvCoin.setText(TorApplication.accountDto.getGoldCoin());
        coinAdapter.setHeaderView(view);
    }

    private void purchaseCoin(Purchase purchase) {
        showLoading(false);
        String price = coinList.get(selectIndex).getCoin().getPrice();
        final int count = coinList.get(selectIndex).getCoin().getCount();
        ApiClient.getService().googlePay(AccountPrefs.getAccountId(), price, 2, String.valueOf(count), purchase.getOrderId(), purchase.getPurchaseToken(), purchase.getPackageName(), purchase.getSku(), StringCipher.decrypt(""))
                .compose(IoMainTransformer.ioMain())
                .as(AutoDisposeHelper.autoDispose(MyCoinActivity.this))
                .subscribe(new ErrorObserver<Response.Result>() {

                    @Override
                    public void onNext(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            addCoins(count);
                        }
                        MyCoinActivity.this.dismissLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyCoinActivity.this.dismissLoading();
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        MyCoinActivity.this.dismissLoading();
                    }
                });
    }

    private void addCoins(int count) {
        int coin = Integer.valueOf(TorApplication.accountDto.getGoldCoin());
     User.AccountDto.Builder accountDto =     TorApplication.accountDto.toBuilder();
     accountDto.setGoldCoin((String.valueOf(coin+count)));
     TorApplication.accountDto = accountDto.build();
     tvCoin.setText(TorApplication.accountDto.getGoldCoin());

    }

    @Override
    protected void onDestroy() {
        BillingManager.release();
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coin;
    }
}
