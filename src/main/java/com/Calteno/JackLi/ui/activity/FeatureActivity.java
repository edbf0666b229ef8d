package com.Calteno.JackLi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.weight.CommonTitle;
import com.blankj.utilcode.util.ActivityUtils;

public class FeatureActivity extends BaseActivity {

    @BindView(R.id.feature_title)
    CommonTitle featureTitle;
    @BindView(R.id.feature_iv_blur)
    ImageView featureIvBlur;
    @BindView(R.id.feature_iv_boost)
    ImageView featureIvBoost;
    @BindView(R.id.feature_iv_like)
    ImageView featureIvLike;
    @BindView(R.id.feature_iv_filter)
    ImageView featureIvFilter;
    @BindView(R.id.feature_iv_mod)
    ImageView featureIvMod;

    @Override
    protected void initData(Bundle savedInstanceState) {
        featureTitle.setLeftIconBg(R.mipmap.abc, R.mipmap.ab1)
                .setLeftIconClickAction(this::onBackClicked);

        if (AccountPrefs.isExtreme()) {
            featureIvBlur.setVisibility(View.GONE);
            featureIvBoost.setVisibility(View.GONE);
            featureIvLike.setVisibility(View.GONE);
            featureIvFilter.setVisibility(View.GONE);
            featureIvMod.setVisibility(View.GONE);
        } else {
            featureIvBlur.setVisibility(View.VISIBLE);
            featureIvBoost.setVisibility(View.VISIBLE);
            featureIvLike.setVisibility(View.VISIBLE);
            featureIvFilter.setVisibility(View.VISIBLE);
            featureIvMod.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feature;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @OnClick(R.id.feature_btn_buy)
    public void onViewClicked() {
        AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
        ActivityUtils.startActivity(PayActivity.class);
    }
}
