package com.Calteno.JackLi.ui.activity;

import bolts.AppLinks;

import android.os.Bundle;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.protobuff.UserResponse;
import com.Calteno.JackLi.tools.JpushHelper;
import com.Calteno.JackLi.tools.ValueHolder;
import com.Calteno.JackLi.ui.activity.login.PaidGuideActivity;
import com.Calteno.JackLi.ui.activity.login.RegisOrLoginActivity;
import com.Calteno.JackLi.ui.activity.me.ActivateAccountActivity;
import com.Calteno.JackLi.weight.IMHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ValueHolder.getInstance().setValue(0);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        requestPermissions();
        ToastUtils.getDefaultMaker().setTextSize(18);

        }

        private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                        StringCipher.decrypt(""))
                .as(bindLifecycle())
                .subscribe(this::onPermissionResult);
        }

        private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            navigateNext();
        }else {
            finish();
        }
    }
    private void navigateNext() {
        if (AccountPrefs.getAccountId() != 0) {
            loginAccount(AccountPrefs.getAccountNumber(), AccountPrefs.getPassword());
        } else {
            //跳转到登录页
            ActivityUtils.startActivity(RegisOrLoginActivity.class);
            finish();
        }
          recordAppLink();
    }

    public void recordAppLink() {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.fullyInitialize();
        }

        if (AppLinks.getTargetUrlFromInboundIntent(this.getApplicationContext(), this.getIntent()) != null)
         SPUtils.getInstance().put(StringCipher.decrypt(""), true);
        else {
            AppLinkData.fetchDeferredAppLinkData(this.getApplicationContext(), new AppLinkData.CompletionHandler() {
                @Override
                public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                    if (appLinkData != null) {
                        SPUtils.getInstance().put(StringCipher.decrypt(""), true);
                    }
                }
            });
        }

    }



    private void loginAccount(String account, String pswMd5) {
            ApiClient.getService().login(account, pswMd5)
                    .compose(IoMainTransformer.ioMain())
                    .as(bindLifecycle())
                    .subscribe(new ErrorObserver<UserResponse.AccountResult>() {
                        @Override
                        public void onNext(UserResponse.AccountResult response) {
                            if (response.getCode().equals(StringCipher.decrypt(""))) {
                                User.AccountDto accountDto = response.getData();
                                AccountPrefs.saveAccountInfo(accountDto);
                                TorApplication.accountDto = accountDto;
                                JpushHelper.setAliasAndTags(2);
                                JpushHelper.setAliasAndTags(7);
                                loginIm(accountDto);
                            } else {
                                onFail(Integer.parseInt(response.getCode()), response.getMessage());
                                SPUtils.getInstance().put(StringCipher.decrypt(""),0);
                                TorApplication.accountDto = null;
                                ActivityUtils.startActivity(RegisOrLoginActivity.class);
                                finish();
                                }
                            }
                    });

    }
    private void loginIm(User.AccountDto accountDto) {
        if (EMClient.getInstance().isLoggedInBefore()) {
            //已经登录过
            onLoginSuccess(accountDto);
       } else {
        //登录
            EMClient.getInstance().login(accountDto.getIMUser(), accountDto.getIMPassword(), new EMCallBack() {
                @Override
                public void onSuccess() {
                    onLoginSuccess(accountDto);
                }
                @Override
                public void onError(int code, String error) {
                    SPUtils.getInstance().put(StringCipher.decrypt(""),0);
                    TorApplication.accountDto = null;
                    ActivityUtils.startActivity(RegisOrLoginActivity.class);
                    finish();
                    LogUtils.e(StringCipher.decrypt("")+error);
                }
                @Override
                public void onProgress(int progress, String status) {
                    }
            });
        }
    }


    public void onLoginSuccess(User.AccountDto accountDto) {
            IMHelper.getInstance().setVipOfIm(AccountPrefs.isExtreme());
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();

        if (accountDto.getIsUse() == 1) {//跳转激活
            ActivityUtils.startActivity(ActivateAccountActivity.class);
        }else if (StringUtils.isEmpty(accountDto.getHeadPic())) {//跳转uploadhead
            ActivityUtils.startActivity(UploadHeadActivity.class);
        }else {//跳转主页
            if (AccountPrefs.isExtreme()) {
                ActivityUtils.startActivity(MainActivity.class);
            }else {
                ActivityUtils.startActivity(PaidGuideActivity.class);
            }
        }
        finish();
        }
    }
