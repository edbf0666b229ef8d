package com.Calteno.JackLi.ui.activity.me;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import com.Calteno.JackLi.tools.DatabaseManager;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.IMHelper;
import com.Calteno.JackLi.weight.dialog.DeleteDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;

public class DeleteAccountSendActivity extends BaseActivity {
    @BindView(R.id.delete_account_send_title)
    CommonTitle deleteAccountSendTitle;
    @BindView(R.id.delete_account_send_content)
    EditText deleteAccountSendContent;
    @BindView(R.id.delete_account_send)
    Button deleteAccountSend;
    private DeleteDialog deleteDialog;
    private String inputText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_account_send;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        deleteAccountSendTitle
                .setLeftIconBg(R.mipmap.abc, R.mipmap.ab1)
                .setLeftIconClickAction(this::onBackClick)
                .setRightText(Html.fromHtml(String.format(StringCipher.decrypt(""), StringCipher.decrypt(""))))

                .setRightTxtClickAction(this::onRightTextClick);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onRightTextClick(View view) {
        showDeleteDialog();
    }

    @OnClick({R.id.delete_account_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_account_send:
                inputText = deleteAccountSendContent.getText().toString().trim();
                if (inputText.length() > 10) {
                    showDeleteDialog();
                } else {
                    ToastUtils.showShort(StringCipher.decrypt(""));
                }
                break;
        }
    }

    //弹出删除账号验证
    private void showDeleteDialog() {
        deleteDialog = new DeleteDialog();
        deleteDialog.show(getSupportFragmentManager(), StringCipher.decrypt(""));
        deleteDialog.setOnConfirmListener(s -> checkPassword(s));
    }


    //验证密码
    private void checkPassword(String password) {
        if (password.equals(AccountPrefs.getPassword())) {
            deleteAccount();
        } else {
            ToastUtils.showShort(StringCipher.decrypt(""));
        }
    }

    private void deleteAccount() {
        String id = getIntent().getStringExtra(StringCipher.decrypt(""));
        ApiClient.getService()
                .updateAccountStatus(AccountPrefs.getAccountId(), 1, 1, id, EncodeUtils.urlEncode(inputText))
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleResult((Response.Result) value);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            if (deleteDialog != null) {
                                deleteDialog.dismiss();
                                ToastUtils.showShort(StringCipher.decrypt(""));
                                SPUtils.getInstance().clear();
                                DatabaseManager.getInstance().recreateTables();
                                IMHelper.getInstance().EMLogout(DeleteAccountSendActivity.this);
                            }

                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }

                    }
                });

    }
}
