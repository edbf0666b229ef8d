package com.Calteno.JackLi.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.weight.CommonTitle;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.change_title)
    CommonTitle changeTitle;
    @BindView(R.id.change_id)
    TextView changeId;
    @BindView(R.id.change_pwd)
    TextView changePwd;
    @BindView(R.id.change_pwd_new)
    EditText changePwdNew;
    @BindView(R.id.change_pwd_new_again)
    EditText changePwdNewAgain;

    @Override
    protected void initData(Bundle savedInstanceState) {
        changeTitle.setLeftIconBg(R.mipmap.abc, R.mipmap.ab1)
                .setLeftIconClickAction(v -> onBackClicked(v));
        changeId.setText(StringCipher.decrypt("PStI")+ AccountPrefs.getAccountNumber());
        changePwd.setText(AccountPrefs.getPassword());
    }
    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepwd;
    }

    @OnClick(R.id.change_save)
    public void onViewClicked() {
        String pwd = changePwdNew.getText().toString().trim();
        String pwdAgain = changePwdNewAgain.getText().toString().trim();
        if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(pwdAgain)) {
            ToastUtils.showShort(R.string.pwd_null);
        } else if (!StringUtils.equals(pwd, pwdAgain)) {
            ToastUtils.showShort(R.string.pwd_notmatch);
        } else if (StringUtils.length(pwd) < 6) {
            ToastUtils.showShort(R.string.hint_change_input_length);
        } else {
            changePassword(pwd);
        }
    }

    private void changePassword(String pwd) {
            showLoading(false);
            ApiClient.getService()
                    .updatePassword(AccountPrefs.getAccountNumber(),AccountPrefs.getPassword(),pwd)
                    .compose(IoMainTransformer.ioMain())
                    .as(bindLifecycle())
                    .subscribe(new ErrorObserver() {

                        @Override
                        public void onNext(Object value) {
                            handleResult((Response.Result) value);
                        }

                        public void handleResult(Response.Result result) {
                            if (result.getCode().equals(StringCipher.decrypt("RA=="))) {
                                ApiRequests.refreshUser(ChangePwdActivity.this,resultCallback);
                            } else {
                                onFail(Integer.parseInt(result.getCode()));
                            }
                            dismissLoading();
                        }
                    });
    }

    private ApiRequests.ResultCallback resultCallback = new ApiRequests.ResultCallback() {
        @Override
        public void onSuccess() {
            ToastUtils.showShort(R.string.hint_change_success);
            finish();
        }
        @Override
        public void onFailure() {
            ChangePwdActivity.this.dismissLoading();

        }
    };
}
