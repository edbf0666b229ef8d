package com.Calteno.JackLi.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.weight.CommonTitle;

//隐私
public class PolicyActivity extends BaseActivity {
    @BindView(R.id.policy_title)
    CommonTitle policy_title;

    @Override
    protected void initData(Bundle savedInstanceState) {
        policy_title.setLeftIconBg(R.mipmap.abc,R.mipmap.ab1).setLeftIconClickAction(this::onBackClicked);
    }
    private void onBackClicked(View view)
    {
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy;
    }

}
