package com.Calteno.JackLi.ui.fragment.email;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.ui.activity.login.EntranceActivity;

public class EmailStep1Fragment extends BaseFragment {
  private EntranceActivity entranceActivity;

  @Override protected int getLayoutId() {
    return R.layout.fragment_emailstep1;
  }

  @Override protected void initData(Bundle savedInstanceState) {
    entranceActivity = (EntranceActivity) getActivity();
  }

  @OnClick({ R.id.email_female, R.id.email_man }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.email_female:
        notifyActivity(StringCipher.decrypt("RA=="));
        break;
      case R.id.email_man:
        notifyActivity(StringCipher.decrypt("RQ=="));
        break;
      default:
        break;
    }
  }

  private void notifyActivity(String answer) {
    if (null != entranceActivity) {
      entranceActivity.onStepAnswered(0, answer);
    }
  }
}
