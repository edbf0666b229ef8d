package com.Calteno.JackLi.ui.fragment.email;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.ui.activity.login.EntranceActivity;

public class EmailStep6Fragment extends BaseFragment {

  private EntranceActivity entranceActivity;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_emailstep6;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    entranceActivity = (EntranceActivity) getActivity();
  }

  @OnClick({R.id.email_tv_not, R.id.email_tv_alow})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.email_tv_not:
      case R.id.email_tv_alow:
        entranceActivity.onStepAnswered(5, "");
        break;
    }
  }
}
