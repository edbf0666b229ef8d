package com.Calteno.JackLi.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.tools.ValueHolder;
import com.Calteno.JackLi.ui.activity.me.PolicyActivity;
import com.Calteno.JackLi.weight.PactDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.Arrays;

import org.json.JSONObject;

public class RegisOrLoginActivity extends BaseActivity {

    @BindView(R.id.login_iv_fb)
    ImageView mIvFb;
    @BindView(R.id.login_iv_email)
    ImageView mIvEmail;
    @BindView(R.id.login_tv_loginin)
    TextView mTvLoginin;
    @BindView(R.id.login_ivAgree)
    ImageView mIvAgree;
    @BindView(R.id.login_tvAgress)
    TextView mTvAgree;
    private boolean agreed = true;
    private CallbackManager callbackManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ValueHolder.getInstance().setValue(0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        handleLoginResult(loginResult);
                    }

                    public void handleLoginResult(LoginResult loginResult) {
                        LogUtils.i(StringCipher.decrypt(""));
                        requestUserInfo(loginResult.getAccessToken());

                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i(StringCipher.decrypt(""));
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        LogUtils.i(StringCipher.decrypt(""));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.login_iv_fb,R.id.login_iv_email,R.id.login_tv_loginin,R.id.login_ivAgree,R.id.login_tvAgress})
    public void onViewClicked(View view) {
        if (!agreed && view.getId() != R.id.login_ivAgree && view.getId() != R.id.login_tvAgress) {
            ToastUtils.showShort(R.string.login_pact_text);
            return;
        }
        switch (view.getId()) {
            case R.id.login_iv_fb:
                PactDialog pactDialog = new PactDialog(this);
                new XPopup.Builder(this)
                        .asCustom(pactDialog)
                        .show();
                // Facebook login starts only after the agreement dialog is confirmed
                pactDialog.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        pactDialog.dismiss();
                        LoginManager.getInstance().logInWithReadPermissions(
                                RegisOrLoginActivity.this,
                                Arrays.asList(StringCipher.decrypt(""), StringCipher.decrypt("")));
                    }
                });
                break;
            case R.id.login_iv_email:
                Bundle bundle = new Bundle() ;
                bundle.putInt(StringCipher.decrypt(""),3);
                ActivityUtils.startActivity(bundle,EntranceActivity.class);
                break;
            case R.id.login_tv_loginin:
                Bundle loginBundle = new Bundle() ;
                loginBundle.putInt(StringCipher.decrypt(""),1);
                ActivityUtils.startActivity(loginBundle,EntranceActivity.class);
                break;
            case R.id.login_ivAgree:
                if (agreed){
                    agreed = false;
                    mIvAgree.setBackgroundResource(R.mipmap.all_icc_normal);
                }else{
                    agreed = true;
                    mIvAgree.setBackgroundResource(R.mipmap.all_icc_selected);
                }
                break;
            case R.id.login_tvAgress:
                ActivityUtils.startActivity(PolicyActivity.class);
                break;
        }
    }

    private void requestUserInfo(AccessToken currentAccessToken){
        GraphRequest request = GraphRequest.newMeRequest(currentAccessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if (object != null) {
                    String name = object.optString(StringCipher.decrypt(""));
                    String birthday = object.optString(StringCipher.decrypt(""));
                    String link = object.optString(StringCipher.decrypt(""));
                    String id = object.optString(StringCipher.decrypt(""));
                    String url = object.optJSONObject(StringCipher.decrypt(""))
                            .optJSONObject(StringCipher.decrypt(""))
                            .optString(StringCipher.decrypt(""));
                    Intent intent = new Intent(RegisOrLoginActivity.this, ChooseGenderActivity.class);
                    intent.putExtra(StringCipher.decrypt(""), name) ;
                    intent.putExtra(StringCipher.decrypt(""), birthday) ;
                    intent.putExtra(StringCipher.decrypt(""), link) ;
                    intent.putExtra(StringCipher.decrypt(""), id) ;
                    intent.putExtra(StringCipher.decrypt(""), url) ;
                    ActivityUtils.startActivity(intent);
                    finish();
                }else {
                    ToastUtils.showShort(StringCipher.decrypt(""));
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString(StringCipher.decrypt(""), StringCipher.decrypt(""));
        request.setParameters(parameters);
        request.executeAsync();
    }
}
