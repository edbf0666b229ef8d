package com.Calteno.JackLi.ui.activity.me;

import android.os.Bundle;
import android.view.View;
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
import com.Calteno.JackLi.weight.CommonTitle;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class SuggesActivity extends BaseActivity {
    @BindView(R.id.sugges_content)
    EditText suggesContent;
    @BindView(R.id.sugges_title)
    CommonTitle suggesTitle;

    @Override
    protected void initData(Bundle savedInstanceState) {
        suggesTitle.setLeftIconBg(R.mipmap.abc,R.mipmap.ab1).setLeftIconClickAction(this::onBackClicked);
    }
    private void onBackClicked(View view)
    {
        finish();
    }
    @OnClick(R.id.sugges_save)
    public void onViewClicked() {
        String content = suggesContent.getText().toString().trim();
        if (!StringUtils.isEmpty(content)) {
            showLoading(false);
            ApiClient.getService().addFeedback(EncodeUtils.urlEncode(content), AccountPrefs.getAccountId(), "", "", 2)
                    .compose(IoMainTransformer.ioMain()).as(this.bindLifecycle()).subscribe(new ErrorObserver() {

                @Override
                public void onNext(Object o) {
                    handleResult((Response.Result) o);
                }

                public void handleResult(Response.Result result) {
                    if (result.getCode().equals(StringCipher.decrypt("RA=="))) {
                        ToastUtils.showShort(R.string.hint_feedback_success);
                        finish();
                    } else {
                        onFail(Integer.parseInt(result.getCode()));
                    }
                    dismissLoading();
                }
            });

        } else {
            ToastUtils.showShort(R.string.hint_empty);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sugges;
    }

}
