package com.Calteno.JackLi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.Constants;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.BuyResponse;
import com.Calteno.JackLi.tools.billing.BillingManager;
import com.Calteno.JackLi.weight.CommonTitle;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class ChatPayActivity extends BaseActivity {

  @BindView(R.id.title_bar)
  CommonTitle titleBar;
  @BindView(R.id.checkbox)
  AppCompatCheckBox checkbox;
  @BindView(R.id.btn_enter)
  Button btnEnter;

  private BillingManager billingManager;

  private BillingManager.BillingConnectionListener connectionListener;

  private BillingManager.BillingSkuListener purchaseUpdateListener;

  private BillingManager.BillingPurchaseListener purchaseHistoryListener;

  private String[] productIds;

  private List<BuyResponse.Purchase> purchaseList;

  private boolean flagFromPrefs;


  @Override
  protected void initData(Bundle savedInstanceState) {

    titleBar.setLeftIconBg(R.mipmap.abc,R.mipmap.ab1)
        .setLeftIconClickAction(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });

    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

      }
    });

    flagFromPrefs = SPUtils.getInstance()
        .getBoolean(StringCipher.decrypt(""), false);
    initWindow();
  }

  //获取商品列表
  private void initWindow() {
    ApiClient.getService()
        .getPurchaseList()
        .compose(IoMainTransformer.ioMain())
        .as(bindLifecycle())
        .subscribe(new ErrorObserver() {
          @Override
          public void onNext(Object t) {
            handlePurchaseData((BuyResponse.PurchaseData) t);
          }

          public void handlePurchaseData(BuyResponse.PurchaseData customerList) {
            String code = customerList.getCode();
            if (code.equals(StringCipher.decrypt(""))) {
              purchaseList = customerList.getData().getPurchaseList();
              if (purchaseList!=null && purchaseList.size() > 0) {
                startBilling(purchaseList);
                checkFlag();
              }
            } else {
              onFail(Integer.parseInt(customerList.getCode()));
            }
          }
        });
  }

  private void startBilling(List<BuyResponse.Purchase> mProducts) {
    productIds = new String[mProducts.size()];

    for (int i = 0; i < mProducts.size(); i++) {
      productIds[i] = mProducts.get(i).getProductid();
    }

    BillingManager.setSkuLists(Constants.SKU_TYPE, productIds);
    //监听事件
    initBillingListeners();

    billingManager =
        BillingManager.getInstance()
            .setPurchaseListener(purchaseHistoryListener)
            .setSkuDetailsListener(purchaseUpdateListener)
            .setConnectionListener(connectionListener)
            .initBilling(this);
  }


  //监听事件
  private void initBillingListeners() {
    connectionListener =
        new BillingManager.BillingConnectionListener() {
          @Override
          public void onConnected() {
          }

          @Override
          public void onDisconnected() {
          }

          @Override
          public void onConnectionFailed(int error) {
            BillingManager.showBillingError(StringCipher.decrypt(""), error);
          }
        };

    purchaseUpdateListener =
        new BillingManager.BillingSkuListener() {
          @Override
          public void onBillingUnavailable() {
          }

          @Override
          public void onSkuDetailsLoaded(String skuType, List<SkuDetails> skuDetailsList) {
            if (skuType.equals(StringCipher.decrypt(""))) {
              int size = skuDetailsList.size();
            }
          }

          @Override
          public void onSkuDetailsError(int error) {
            BillingManager.showBillingError(StringCipher.decrypt(""), error);
          }
        };

    purchaseHistoryListener =
        new BillingManager.BillingPurchaseListener() {
          @Override
          public void onPurchasesLoaded(List<Purchase> purchases) {
            if (purchases != null && purchases.size() > 0) {
              for (Purchase purchase : purchases) {

                SkuDetails skuDetails =
                    TorApplication.cache.get(purchase.getSku());

                if (skuDetails != null) {
                  //价格以微单位存储
                  long MICRO = 1000000L;
                  long priceLaunch = skuDetails.getPriceAmountMicros();
                  long price = priceLaunch / MICRO;

                  String orderId = purchase.getOrderId();

                  TorApplication.trackEvent(orderId, skuDetails.getPriceCurrencyCode(), price);
                }
              }
            }
          }

          @Override
          public void onPurchasesError(int error) {
            BillingManager.showBillingError(StringCipher.decrypt(""), error);
          }

          @Override
          public void onBillingUnavailable() {
          }
        };
  }

  private void checkFlag() {
    boolean flagChoose = flagFromPrefs;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_chat_pay;
  }


  @Override
  protected void onDestroy() {
    BillingManager.release();
    super.onDestroy();
  }


  @OnClick(R.id.btn_enter)
  public void onViewClicked() {
  }
}
