package com.Calteno.JackLi.ui.fragment.email;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.MyEnableEditText;

public class EmailStep5Fragment_ViewBinding implements Unbinder {
  private EmailStep5Fragment target;

  private View continueView;

  private View ageView;

  public EmailStep5Fragment_ViewBinding(final EmailStep5Fragment target, View source) {
    this.target = target;

    View view;
    target.emailage = Utils.findRequiredViewAsType(source, R.id.email_et_age,
        StringCipher.decrypt(""), MyEnableEditText.class);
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
    view = Utils.findRequiredView(source, R.id.email_rl_age,
        StringCipher.decrypt(""));
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailStep5Fragment target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringCipher.decrypt(""));
    }
    this.target = null;

    target.emailage = null;
    target.emailContinue = null;

    continueView.setOnClickListener(null);
    continueView = null;
    ageView.setOnClickListener(null);
    ageView = null;
  }
}
