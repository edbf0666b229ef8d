package com.Calteno.JackLi.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.IMHelper;
import com.Calteno.JackLi.weight.SwitchButton;
import com.Calteno.JackLi.weight.dialog.CustomConfirmPopupView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.set_title)
    CommonTitle setTitle;
    @BindView(R.id.set_switch)
    SwitchButton mSwitch;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle.setLeftIconBg(R.mipmap.abc,R.mipmap.ab1).setLeftIconClickAction(this::onBackClicked);
        mSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                showLoading(false);
                deactivateAccount();

            }
        });
    }
    private void onBackClicked(View view)
    {
        finish();
    }

    private void deactivateAccount() {
        ApiClient.getService().updateAccountStatus(AccountPrefs.getAccountId()
                , 2, 1, "", "")
                .compose(IoMainTransformer.ioMain()).as(this.bindLifecycle()
        ).subscribe(new ErrorObserver() {

            @Override
            public void onNext(Object o) {
                handleResult((Response.Result) o);
            }

            public void handleResult(Response.Result result) {
                dismissLoading();
                if (result.getCode().equals(StringCipher.decrypt(""))) {
                    ToastUtils.showShort(StringCipher.decrypt(""));
                    ActivityUtils.startActivity(ActivateAccountActivity.class);
                    finish();
                } else {
                    onFail(Integer.parseInt(result.getCode()));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }
        });
    }


    @OnClick({R.id.set_pwd, R.id.set_block, R.id.set_sugges, R.id.set_terms, R.id.set_out, R.id.set_delete_acc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_pwd:
                ActivityUtils.startActivity(ChangePwdActivity.class);
                break;
            case R.id.set_block:
                ActivityUtils.startActivity(BlockActivity.class);
                break;
            case R.id.set_sugges:
                ActivityUtils.startActivity(SuggesActivity.class);
                break;
            case R.id.set_terms:
                ActivityUtils.startActivity(PolicyActivity.class);
                break;
            case R.id.set_out:
                //自定义dialog 居中提示退出
                CustomConfirmPopupView popup = new CustomConfirmPopupView(SettingActivity.this, StringCipher.decrypt(""));
                new com.lxj.xpopup.XPopup.Builder(SettingActivity.this)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated() {
                                popup.setConfirmClickListener(this::onConfirmClicked);
                            }

                            private void onConfirmClicked(View view) {
                                //取消环信账号登录
                                IMHelper.getInstance()
                                        .EMLogout(SettingActivity.this);


                            }
                        }).asCustom(popup).show();


                break;
            case R.id.set_delete_acc:
                ActivityUtils.startActivity(DeleteAccountChooseReasonActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

}
