package com.Calteno.JackLi.ui.activity.login;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.ListKaiguanResult;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.protobuff.UserResponse;
import com.Calteno.JackLi.tools.LocationHelper;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.fragment.LoginFragment;
import com.Calteno.JackLi.ui.fragment.email.EmailStep1Fragment;
import com.Calteno.JackLi.ui.fragment.email.EmailStep2Fragment;
import com.Calteno.JackLi.ui.fragment.email.EmailStep5Fragment;
import com.Calteno.JackLi.ui.fragment.email.EmailStep6Fragment;
import com.Calteno.JackLi.ui.fragment.email.EmailStep7Fragment;
import com.Calteno.JackLi.weight.StepView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EntranceActivity extends BaseActivity {
    private int stepIndex;
    private String email, answerTwo, answerThree, answerFour, answerFive;

    private java.util.List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.en_iv_close)
    ImageView enIvClose;
    @BindView(R.id.en_tv_title)
    TextView mTvTitle;
    @BindView(R.id.en_stepview)
    StepView stepview;
    private double latitude, longitude;
    private String pendingAnswer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrance;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra(StringCipher.decrypt(""), 1);
        switch (type) {
            case 1: {
                stepview.setVisibility(View.GONE);
                showLoginFragment();
                break;
            }
            case 3: {
                stepview.setVisibility(View.VISIBLE);
                showEmailSteps();
                break;
            }
        }
    }

    private void showEmailSteps() {
        stepview.setStepNum(7);
        stepview.setCurrentStep(1);
        mTvTitle.setText(StringCipher.decrypt(""));
        //对象一步一步添加
        fragments.add(new EmailStep1Fragment());
        fragments.add(EmailStep2Fragment.newInstance(1, StringCipher.decrypt("")));
        fragments.add(EmailStep2Fragment.newInstance(2, StringCipher.decrypt("")));
        fragments.add(EmailStep2Fragment.newInstance(3, StringCipher.decrypt("")));
        fragments.add(new EmailStep5Fragment());
        fragments.add(new EmailStep6Fragment());
        fragments.add(new EmailStep7Fragment());
        //默认选中一个页面被添加
        switchFragment(true);
        LocationHelper.getInstance(this).requestLocation(new LocationHelper.LocationCallback() {
            @Override
            public void onLastKnownLocation(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    LogUtils.e(StringCipher.decrypt("") + latitude + StringCipher.decrypt("") + longitude);
                }
            }

            @Override
            public void onLocationUpdated(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        });
    }

    private void showLoginFragment() {
        LoginFragment loginFragment = LoginFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.en_container, loginFragment, StringCipher.decrypt(""));
        transaction.commit();
    }

    @OnClick(R.id.en_iv_close)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (stepIndex == 0) {
            finish();
        } else if(stepIndex > 0){
            stepIndex--;
            stepview.setCurrentStep(stepIndex + 1);
            switchFragment(false);
        } else {
            stepIndex = 0;
            finish();
        }
    }

    public void onStepAnswered(int step, String data) {
        stepIndex = step + 1;
        if (stepIndex < fragments.size()) {
            stepview.setCurrentStep(stepIndex + 1);
            switch (step) {
                case 0:
                    mTvTitle.setText(StringCipher.decrypt(""));
                    email = data;
                    break;
                case 1:
                    mTvTitle.setText(StringCipher.decrypt(""));
                    answerTwo = data;
                    break;
                case 2:
                    mTvTitle.setText(StringCipher.decrypt(""));
                    answerThree = data;
                    break;
                case 3:
                    mTvTitle.setText(StringCipher.decrypt(""));
                    answerFour = data;
                    break;
                case 4:
                    mTvTitle.setText(StringCipher.decrypt(""));
                    answerFive = data;
                    break;
                case 5:
                    mTvTitle.setText(StringCipher.decrypt(""));
                    break;
            }
            switchFragment(true);
        } else if (stepIndex == 7) {
            stepIndex = 6;
            pendingAnswer = data;
            registerAccount();
        }
    }


    private void switchFragment(boolean moveNext) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (moveNext) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
        Fragment to = fragments.get(stepIndex);
        if (to.isAdded()) {
            if (to.isHidden()) {
                transaction.show(to);
            }
        } else {
            transaction.add(R.id.en_container, to);
        }
        List<Fragment> frags = fm.getFragments();
        for (Fragment f : frags) {
            if (f != to) {
                transaction.hide(f);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    // 注册账号
    private void registerAccount() {
        //先判断user是否空
         if(TorApplication.accountDto == null){
            showLoading(false);
        ApiClient.getService().registerEmailAccount(longitude, latitude, answerThree, answerTwo, answerFive, answerFour, email, 2)
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle()).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object responseResult) {
                handleAccountResult((UserResponse.AccountResult) responseResult);
            }

            public void handleAccountResult(UserResponse.AccountResult result) {
                if (result.getCode().equals(StringCipher.decrypt(""))) {
                    loginWithAccount(result.getData());
                } else {
                    onFail(Integer.parseInt(result.getCode()));
                    dismissLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }
        });
    } else if(!StringUtils.isEmpty(pendingAnswer)) {
        uploadAvatar();
    }

}

    private void loginWithAccount(User.AccountDto accountDto) {
        SPUtils.getInstance().put(StringCipher.decrypt(""), 0);
        ApiRequests.login(accountDto.getAccountNumber(), accountDto.getAccountPassword(), bindLifecycle(), new ApiRequests.ResultCallback() {
            @Override
            public void onSuccess() {
                if(StringUtils.isEmpty(pendingAnswer)) {
                    checkSwitches();
                    return;
                }

                uploadAvatar();
            }

            @Override
            public void onFailure() {
                uploadAvatar();
            }
        });

    }

    private void uploadAvatar() {
        ApiRequests.uploadAvatar(pendingAnswer, this, new ApiRequests.ResultCallback() {
            @Override
            public void onSuccess() {
                checkSwitches();
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
    }

    private void checkSwitches() {
        ApiClient.getService().getAllKaiguan()
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object responseResult) {
                        handleResult((ListKaiguanResult.ListKaiguan) responseResult);
                    }

                    public void handleResult(ListKaiguanResult.ListKaiguan response) {
                        if (response.getCode().equals(StringCipher.decrypt(""))) {
                            for (ListKaiguanResult.Kaiguan kaiguan : response.getData().getKaiguanList()) {
                                if (kaiguan.getType() == 7) {
                                    boolean isOpen = kaiguan.getIsOpen() == 2;
                                    navigateAfterSwitch(isOpen);
                                    return;
                                }
                            }
                            navigateAfterSwitch(true);
                        } else {
                            onFail(Integer.parseInt(response.getCode()));
                            dismissLoading();
                            ActivityUtils.startActivity(MainActivity.class);
                            ActivityUtils.finishActivity(RegisOrLoginActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                        ActivityUtils.startActivity(MainActivity.class);
                        ActivityUtils.finishActivity(RegisOrLoginActivity.class);
                        finish();
                    }
                });
    }

    private void navigateAfterSwitch(boolean isOpen) {
        if (!isOpen) {
            dismissLoading();
            ActivityUtils.startActivity(FindHobbyStartActivity.class);
            ActivityUtils.finishActivity(RegisOrLoginActivity.class);
            finish();
        } else {
            dismissLoading();
            ActivityUtils.startActivity(MainActivity.class);
            ActivityUtils.finishActivity(RegisOrLoginActivity.class);
            finish();
        }
    }

    @Override
    protected void startMainActivity() {
        startActivity(new Intent(this, RegisOrLoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        LocationHelper.getInstance(this).stopLocation();
        super.onDestroy();
    }
    }
