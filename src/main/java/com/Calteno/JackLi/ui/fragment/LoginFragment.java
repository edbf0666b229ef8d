package com.Calteno.JackLi.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.activity.login.RegisOrLoginActivity;
import com.Calteno.JackLi.ui.activity.me.ActivateAccountActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputLayout;

public class LoginFragment extends BaseFragment {
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.login_et_id)
    TextInputLayout mEtId;
    @BindView(R.id.pwd)
    EditText mPwd;
    @BindView(R.id.et_pw)
    TextInputLayout metPw;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mName.setText(SPUtils.getInstance().getString(StringCipher.decrypt("")));
        mPwd.setText(SPUtils.getInstance().getString(StringCipher.decrypt("")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @OnClick(R.id.bt_login)
    public void onViewClicked() {
        String memberName = mEtId.getEditText().getText().toString();
        String password = metPw.getEditText().getText().toString();

        if (TextUtils.isEmpty(memberName) || TextUtils.isEmpty(password)) {
            ToastUtils.showShort(StringCipher.decrypt(""));
            return;
        }
        showLoading(false);
        ApiRequests.login(memberName, password, bindLifecycle(), new ApiRequests.ResultCallback() {
            @Override
            public void onSuccess() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        ActivityUtils.finishActivity(RegisOrLoginActivity.class);
                        if (AccountPrefs.isUseEnabled()) {
                            ActivityUtils.startActivity(ActivateAccountActivity.class);
                        } else {
                            ActivityUtils.startActivity(MainActivity.class);
                        }
                        activity.finish();
                    }
                });
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
    }

}
