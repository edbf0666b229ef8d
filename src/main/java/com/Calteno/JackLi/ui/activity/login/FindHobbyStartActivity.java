package com.Calteno.JackLi.ui.activity.login;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.blankj.utilcode.util.ActivityUtils;

public class FindHobbyStartActivity extends BaseActivity {

    @BindView(R.id.find_btn_start)
    Button findBtnStart;
    @BindView(R.id.find_tv_tip)
    TextView findTvTip;
    @BindView(R.id.find_rl_root)
    RelativeLayout findRlRoot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_findhobby_start;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null && accountDto.getSex() == 1) {
            findRlRoot.setBackgroundResource(R.mipmap.guide_ho1);
            findTvTip.setText(getResources().getString(R.string.hobby_boy));
        } else {
            findRlRoot.setBackgroundResource(R.mipmap.guide_wo_ho1);
            findTvTip.setText(getResources().getString(R.string.hobby_girl));
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_hobby);
        findTvTip.startAnimation(animation);
    }

    @OnClick(R.id.find_btn_start)
    public void onViewClicked() {
        ActivityUtils.startActivity(FindHobbyActivity.class);
        finish();
    }


}
