package com.Calteno.JackLi.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.google.android.material.textfield.TextInputLayout;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View viewBtLogin;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, StringCipher.decrypt(""), EditText.class);
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.login_et_id, StringCipher.decrypt(""), TextInputLayout.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, StringCipher.decrypt(""), EditText.class);
    target.metPw = Utils.findRequiredViewAsType(source, R.id.et_pw, StringCipher.decrypt(""), TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, StringCipher.decrypt(""));
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.mName = null;
    target.mEtId = null;
    target.mPwd = null;
    target.metPw = null;

    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
  }
}
