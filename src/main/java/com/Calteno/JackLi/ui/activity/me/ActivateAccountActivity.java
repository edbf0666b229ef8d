package com.Calteno.JackLi.ui.activity.me;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.weight.IMHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ActivateAccountActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activate_acc;
    }

    @OnClick({R.id.act_sign_out, R.id.act_activate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_sign_out:
                IMHelper.getInstance().EMLogout(this);
                break;
            case R.id.act_activate:
                activateAccount();
                break;
        }
    }

    private void activateAccount() {
        ApiClient.getService()
                .updateAccountStatus(AccountPrefs.getAccountId(),2,2,"","")
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {

                    @Override
                    public void onNext(Object value) {
                        handleResult((Response.Result) value);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ToastUtils.showShort(StringCipher.decrypt(""));
                            ActivityUtils.startActivity(MainActivity.class);
                            finish();
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //禁用返回键
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
