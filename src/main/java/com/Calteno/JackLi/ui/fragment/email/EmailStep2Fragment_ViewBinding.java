package com.Calteno.JackLi.ui.fragment.email;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class EmailStep2Fragment_ViewBinding implements Unbinder {
  private EmailStep2Fragment target;

  private View continueView;

  private View showPwdView;

  public EmailStep2Fragment_ViewBinding(final EmailStep2Fragment target, View source) {
    this.target = target;

    View view;
    target.emailName = Utils.findRequiredViewAsType(source, R.id.email_name,
        StringCipher.decrypt(""), EditText.class);
    view = Utils.findRequiredView(source, R.id.email_continue,
        StringCipher.decrypt(""));
    target.emailContinue = Utils.castView(view, R.id.email_continue, StringCipher.decrypt(""), Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_iv_showpwd,
        StringCipher.decrypt(""));
    target.emailShowpwd = Utils.castView(view,
        R.id.email_iv_showpwd, StringCipher.decrypt(""), ImageView.class);
    showPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailStep2Fragment target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringCipher.decrypt(""));
    }
    this.target = null;

    target.emailName = null;
    target.emailContinue = null;
    target.emailShowpwd = null;

    continueView.setOnClickListener(null);
    continueView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
  }
}
