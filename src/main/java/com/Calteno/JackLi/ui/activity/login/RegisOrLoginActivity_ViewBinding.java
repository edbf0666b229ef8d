package com.Calteno.JackLi.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class RegisOrLoginActivity_ViewBinding implements Unbinder {
  private RegisOrLoginActivity target;

  private View fbLoginView;
  private View emailLoginView;
  private View loginInView;
  private View agreeView;
  private View agreeTextView;

  public RegisOrLoginActivity_ViewBinding(final RegisOrLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_iv_fb, StringCipher.decrypt(""));
    target.mIvFb = Utils.castView(view, R.id.login_iv_fb, StringCipher.decrypt(""), ImageView.class);
    fbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_email, StringCipher.decrypt(""));
    target.mIvEmail = Utils.castView(view, R.id.login_iv_email, StringCipher.decrypt(""), ImageView.class);
    emailLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_loginin, StringCipher.decrypt(""));
    target.mTvLoginin = Utils.castView(view, R.id.login_tv_loginin, StringCipher.decrypt(""), TextView.class);
    loginInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ivAgree, StringCipher.decrypt(""));
    target.mIvAgree = Utils.castView(view, R.id.login_ivAgree, StringCipher.decrypt(""), ImageView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tvAgress, StringCipher.decrypt(""));
    target.mTvAgree = Utils.castView(view, R.id.login_tvAgress, StringCipher.decrypt(""), TextView.class);
    agreeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisOrLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.mIvFb = null;
    target.mIvEmail = null;
    target.mTvLoginin = null;
    target.mIvAgree = null;
    target.mTvAgree = null;

    fbLoginView.setOnClickListener(null);
    fbLoginView = null;
    emailLoginView.setOnClickListener(null);
    emailLoginView = null;
    loginInView.setOnClickListener(null);
    loginInView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    agreeTextView.setOnClickListener(null);
    agreeTextView = null;
  }
}
