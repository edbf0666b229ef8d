package com.Calteno.JackLi.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class FindHobbyStartActivity_ViewBinding implements Unbinder {
  private FindHobbyStartActivity target;

  private View startView;

  public FindHobbyStartActivity_ViewBinding(final FindHobbyStartActivity target, View source) {
    this.target = target;

    View view;
    target.findTvTip = Utils.findRequiredViewAsType(source, R.id.find_tv_tip, StringCipher.decrypt(""), TextView.class);
    target.findRlRoot = Utils.findRequiredViewAsType(source, R.id.find_rl_root, StringCipher.decrypt(""), RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.find_btn_start, StringCipher.decrypt(""));
    target.findBtnStart = Utils.castView(view, R.id.find_btn_start, StringCipher.decrypt(""), Button.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindHobbyStartActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.findTvTip = null;
    target.findRlRoot = null;
    target.findBtnStart = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
