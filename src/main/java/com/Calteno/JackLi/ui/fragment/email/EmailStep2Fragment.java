package com.Calteno.JackLi.ui.fragment.email;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.ui.activity.login.EntranceActivity;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class EmailStep2Fragment extends BaseFragment {

  @BindView(R.id.email_name)
  EditText emailName;
  @BindView(R.id.email_continue)
  Button emailContinue;
  @BindView(R.id.email_iv_showpwd)
  ImageView emailShowpwd;
  private int pageType = 1;
  private String hint;
  private EntranceActivity entranceActivity;
  private boolean passwordVisible = true;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_emailstep2;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    pageType = getArguments().getInt(StringCipher.decrypt(""));
    hint = getArguments().getString(StringCipher.decrypt(""));
    if (pageType == 3) {
      emailShowpwd.setVisibility(View.VISIBLE);
      emailName.setInputType(InputType.TYPE_CLASS_NUMBER |
          InputType.TYPE_NUMBER_VARIATION_PASSWORD);

    }
    emailName.setHint(hint);
    entranceActivity = (EntranceActivity) getActivity();
    emailName.addTextChangedListener(new TextWatcher() {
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

  public static EmailStep2Fragment newInstance(int pageType, String hint) {
    Bundle args = new Bundle();
    EmailStep2Fragment emailStep2Fragment = new EmailStep2Fragment();
    args.putInt(StringCipher.decrypt(""), pageType);
    args.putString(StringCipher.decrypt(""), hint);
    emailStep2Fragment.setArguments(args);
    return emailStep2Fragment;
  }

  @OnClick({R.id.email_continue, R.id.email_iv_showpwd})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.email_continue:
        String name = emailName.getText().toString();
        if (StringUtils.isEmpty(name)) return;
        if (null != entranceActivity) {
          if (pageType == 2) {
            if (RegexUtils.isEmail(name)) {
              entranceActivity.onStepAnswered(pageType, name);
            } else {
              ToastUtils.showShort(StringCipher.decrypt(""));
            }
          } else if (pageType == 3) {
            if (name.length() >= 6) {
              entranceActivity.onStepAnswered(pageType, name);
            } else {
              ToastUtils.showShort(StringCipher.decrypt(""));
            }
          } else {
            entranceActivity.onStepAnswered(pageType, EncodeUtils.urlEncode(name));
          }
          KeyboardUtils.hideSoftInput(entranceActivity);
        }
        break;
      case R.id.email_iv_showpwd:
        if (passwordVisible) {
          emailName.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          emailShowpwd.setBackgroundResource(R.mipmap.lpo);
          passwordVisible = false;
        } else {
          emailName.setTransformationMethod(PasswordTransformationMethod.getInstance());
          emailShowpwd.setBackgroundResource(R.mipmap.lpo1);
          passwordVisible = true;
        }
        break;

    }
  }
}
