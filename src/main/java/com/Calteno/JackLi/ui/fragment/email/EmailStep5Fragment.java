package com.Calteno.JackLi.ui.fragment.email;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.ui.activity.login.EntranceActivity;
import com.Calteno.JackLi.weight.MyEnableEditText;
import com.Calteno.JackLi.weight.dialog.SelectAgeDialog;
import com.blankj.utilcode.util.StringUtils;

public class EmailStep5Fragment extends BaseFragment {

  @BindView(R.id.email_et_age)
  MyEnableEditText emailage;
  @BindView(R.id.email_continue)
  Button emailContinue;
  private EntranceActivity entranceActivity;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_emailstep5;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    entranceActivity = (EntranceActivity) getActivity();
    emailage.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
                                int count) {
        if (s.length() > 0) {
          emailContinue.setEnabled(true);
        } else {
          emailContinue.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @OnClick({R.id.email_continue, R.id.email_rl_age})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.email_continue:
        if (StringUtils.isEmpty(emailage.getText().toString())) return;
        if (null != entranceActivity) {
          entranceActivity.onStepAnswered(4, emailage.getText().toString());
        }
        break;
      case R.id.email_rl_age:

        SelectAgeDialog ageDialog = new SelectAgeDialog(activity, StringCipher.decrypt("NQgX"), StringCipher.decrypt("RVc="));
        new com.lxj.xpopup.XPopup.Builder(activity)
            .autoDismiss(false)
            .asCustom(ageDialog).show();

        ageDialog.setOnPickListener(new SelectAgeDialog.OnAgePickListener() {
          @Override
          public void onPick(String age) {
            emailage.setText(age);
            ageDialog.dismiss();
          }
        });
        break;
    }
  }
}
