package com.Calteno.JackLi.ui.activity.me;

import android.content.Intent;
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
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.dialog.LoveStoryDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class LoveStoryActivity extends BaseActivity {
    @BindView(R.id.love_story)
    CommonTitle loveStory;
    private String extraData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lovestory;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loveStory
                .setLeftIconBg(R.mipmap.abc, R.mipmap.ab1)
                .setLeftIconClickAction(this::onBackClick);
        extraData = getIntent().getStringExtra(StringCipher.decrypt(""));

    }


    private void onBackClick(View view) {
        finish();
    }


    @OnClick({R.id.love_story_button, R.id.love_story_deactive_account, R.id.love_story_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.love_story_button:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(StringCipher.decrypt(""), 0);
                startActivity(intent);
                break;
            case R.id.love_story_deactive_account:
                showLoading(false);
                deactivateAccount();
                break;
            case R.id.love_story_proceed:
                LoveStoryDialog dialog = new LoveStoryDialog();
                dialog.show(getSupportFragmentManager(), StringCipher.decrypt(""));
                dialog.setOnConfirmListener(() -> openDeleteAccount());
                break;
            default:
                break;
        }
    }

    private void openDeleteAccount() {
        Intent intent = new Intent(this, DeleteAccountSendActivity.class);
        intent.putExtra(StringCipher.decrypt(""), extraData);
        ActivityUtils.startActivity(intent);
    }

    private void deactivateAccount() {
        ApiClient.getService().updateAccountStatus(AccountPrefs.getAccountId(), 2, 1, "", "")
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleResult((Response.Result) value);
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

}
