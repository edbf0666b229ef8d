package com.Calteno.JackLi.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.LabelBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.ui.fragment.me.label.LabelCompleteFragment;
import com.Calteno.JackLi.ui.fragment.me.label.LabelContentFragment;
import com.Calteno.JackLi.weight.CommonTitle;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签界面
 */
public class MeLabelActivity extends BaseActivity implements LabelCompleteFragment.OnCompleteListener {
    @BindView(R.id.label_title)
    CommonTitle labelTitle;
    @BindView(R.id.label_container)
    FrameLayout labelContainer;
    @BindView(R.id.label_iv_back)
    ImageView labelIvBack;
    @BindView(R.id.label_iv_skip)
    ImageView labelIvSkip;
    @BindView(R.id.con_next)
    Button conNext;
    @BindView(R.id.label_rl)
    RelativeLayout bottomBar;

    private List<Fragment> fragments = new ArrayList<>();
    public List<LabelBean> labels = new ArrayList<>();
    private int currentIndex = 0;
    private boolean labelsCompleted;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_melabel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        labelTitle.setLeftIconBg(R.mipmap.abc,R.mipmap.ab1)

                .setLeftIconClickAction(this::onBackClick);

        loadLabels(getIntent().getIntExtra(StringCipher.decrypt(""), -1));
    }

    private void onBackClick(View view) {
        submitLabels();
    }

    private void loadLabels(int type) {
        labels = AccountPrefs.buildLabels(this);


        if (type != -1) {  // 把指定的标签移到最前面并重新编号
            LabelBean labelBean = AccountPrefs.buildLabel(this, type);
            labels.remove(labelBean);
            labels.add(0, labelBean);
            for (int i = 0; i < labels.size(); i++) {
                LabelBean label = labels.get(i);
                label.step = (i + 1) + StringCipher.decrypt("") + labels.size();
            }

        }

        for (LabelBean label : labels) {
            fragments.add(LabelContentFragment.newInstance(label));
        }
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.label_container, 0);
        updateNextButton();
        labelTitle.setRightText(labels.get(currentIndex).step);
    }


    public void saveAnswerAndNext(String answer) {
        currentIndex++;
        if (currentIndex < fragments.size()) {
            labels.get(currentIndex - 1).dataValue = answer;
            FragmentUtils.showHide(currentIndex, fragments);
            labelTitle.setRightText(labels.get(currentIndex).step);
        } else {  // 全部问题完成，显示完成界面
            currentIndex = fragments.size() - 1;
            if (!StringUtils.isEmpty(answer))
                labels.get(currentIndex).dataValue = answer;
            bottomBar.setVisibility(View.GONE);
            FragmentUtils.replace(getSupportFragmentManager(), new LabelCompleteFragment(), R.id.label_container);
            labelTitle.setRightText("");
            labelsCompleted = true;
        }
        updateNextButton();
    }


    @OnClick({R.id.label_iv_back, R.id.label_iv_skip, R.id.con_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.label_iv_back:
                onBackPressed();
                break;
            case R.id.label_iv_skip:
                saveAnswerAndNext("");
                break;
            case R.id.con_next:
                LabelContentFragment labelFragment = (LabelContentFragment) fragments.get(currentIndex);
                String inputText = labelFragment.getInputText();
                if (!StringUtils.isEmpty(inputText)) {
                    saveAnswerAndNext(inputText);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (labelsCompleted) {
            submitLabels();
            return;
        }
        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = 0;
            submitLabels();
        } else {
            FragmentUtils.showHide(currentIndex, fragments);
            labelTitle.setRightText(labels.get(currentIndex).step);
        }
    }

    public void updateNextButton() {
        conNext.setVisibility(labels.get(currentIndex).isList ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onComplete() {
        submitLabels();
    }

    /*
     * 提交标签信息
     */
    private void submitLabels() {
        showLoading(false);
        // 转成Map格式
        Map<String, String> params = new HashMap<>();
        params.put(StringCipher.decrypt(""), "" + AccountPrefs.getAccountId());
        for (LabelBean label : labels) {
            if (!StringUtils.isEmpty(label.dataValue))
                params.put(label.dataKey, label.dataValue);
        }
        ApiClient.getService().updateMatchAccount(params)
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleResult((Response.Result) value);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ApiRequests.refreshUser(MeLabelActivity.this, new ApiRequests.ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    finish();
                                }

                                @Override
                                public void onFailure() {
                                    dismissLoading();
                                }
                            });
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            dismissLoading();
                        }
                    }
                });
    }
}
